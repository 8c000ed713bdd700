// Alias, under the obfuscated name the code uses, of Material Components' MaterialAttributes
// (c = resolveOrThrow); hands on to the served library.
package q8;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class b_2 {
    private b_2() {
    }

    public static int c(Context context, int attributeResId, String errorMessageComponent) {
        return MaterialAttributes.resolveOrThrow(context, attributeResId, errorMessageComponent);
    }
}
