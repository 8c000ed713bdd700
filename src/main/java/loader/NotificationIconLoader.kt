/*
 * Acts as a coroutine block written as a plain function object. invoke takes a scope and a
 * continuation but never suspends: it blocks its thread with runBlocking until the image request
 * ends, then always posts the notification. The constructor's completion argument is ignored.
 */
package loader

import android.graphics.drawable.BitmapDrawable
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import coil.imageLoader
import coil.request.ImageRequest
import com.fenlavik.cricketscores.app.CricketApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation

/**
 * The block AppNotificationService launches on the IO dispatcher for a message with an image: loads the image,
 * puts it on the notification as its large icon, and posts the notification under [id].
 */
class NotificationIconLoader(
    private val builder: NotificationCompat.Builder,
    private val url: String,
    private val id: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val context = CricketApp.application
        // Asks for a software bitmap rather than a hardware one, so setLargeIcon gets an ordinary
        // Bitmap.
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
        val image = runBlocking { context.imageLoader.execute(request) }.drawable
        // If the request fails or the drawable is not a bitmap, no icon is set, but the
        // notification is still posted.
        if (image is BitmapDrawable) {
            builder.setLargeIcon(image.bitmap)
        }
        NotificationManagerCompat.from(context).notify(id, builder.build())
        return Unit
    }
}
