/*
 * Opens a news item's URL when its view is clicked. It builds a VIEW intent with Custom Tabs
 * extras and starts it from the fragment's context, catching any throwable as a Kotlin Result
 * failure. When no activity can handle the intent, it falls back to AppUtils.openUri; any other
 * failure, or a fallback that returns false, shows a generic error toast.
 */
package news;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.matches.FragmentNewsBinding;
import app.network.AppUtils;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.NewsListModel;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NewsLinkClickListener implements View.OnClickListener {
    public final NewsFragment fragment;
    public final NewsListModel.NewsListModelItem newsListModelItem;
    public final FragmentNewsBinding binding;

    public NewsLinkClickListener(NewsFragment newsFragment, NewsListModel.NewsListModelItem newsListModelItem, FragmentNewsBinding binding) {
        this.fragment = newsFragment;
        this.newsListModelItem = newsListModelItem;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        NewsListModel.NewsListModelItem newsListModelItem = this.newsListModelItem;
        FragmentNewsBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(newsListModelItem, "$newsListModelItem");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Context context = fragment.getContext();
        // Returns silently when the fragment has no context, e.g. after it is detached.
        if (context == null) {
            return;
        }
        Uri url = Uri.parse(newsListModelItem.getUrl());
        Intent intent = new Intent("android.intent.action.VIEW");
        // A new intent never has this extra, so a null session binder is always added; Custom Tabs
        // relies on the key being present to treat the intent as a tab request.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        // Enables instant apps for the link.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        Object result;
        // Any throwable, not only exceptions, is caught into a Result failure instead of
        // propagating from the click.
        try {
            intent.setData(url);
            ContextCompat.startActivity(context, intent, null);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // error is null on success, so the block below runs only on failure.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            // The stack trace is printed for every failure, whether or not the fallback succeeds.
            error.printStackTrace();
            if (error instanceof ActivityNotFoundException) {
                // The context is read again for the fallback; openUri returning true means the
                // link was handled and no toast is shown.
                Context currentContext = fragment.getContext();
                Intrinsics.checkNotNullExpressionValue(url, "url");
                if (AppUtils.openUri(currentContext, url)) {
                    return;
                }
            }
            // Reached for errors other than ActivityNotFoundException and for a fallback that
            // returns false.
            String message = fragment.getString(R.string.something_went_wrong_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong_message)");
            AppUtils.showToast(fragment, message, 0);
        }
    }
}
