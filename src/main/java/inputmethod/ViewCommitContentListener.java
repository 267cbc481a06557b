/*
 * Turns content committed by an input method into a ContentPayload and offers it to the view. When
 * the IME sets the grant-read flag on API 25 or later, the read permission is requested first and
 * the InputContentInfo is added to a copied extras bundle. The content URI and description then
 * become a ClipData, which is wrapped through the platform or compat builder depending on API
 * level. The method returns true only when ViewHelper hands back no remaining payload.
 */
package inputmethod;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import viewcontent.ContentPayload;
import viewcontent.ViewHelper;

public final class ViewCommitContentListener implements CommitContentListener
{
    public final View view;

    public ViewCommitContentListener(View view)
    {
        this.view=view;
    }


    @Override
    public final boolean onCommitContent(InputContentInfoHolder contentInfo, int flags, Bundle args)
    {
        // The IME asks for a read permission on the content URI
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION)!=0)
        {
            try
            {
                // If this request throws, the content is refused and false is returned, so nothing
                // reaches the view without the grant.
                contentInfo.impl.requestPermission();
            }
            catch(Exception e)
            {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            InputContentInfo info=(InputContentInfo) contentInfo.impl.getInputContentInfo();
            // The bundle is copied so the caller's args stay unchanged when the extra is added; a
            // null args becomes a new empty bundle.
            args=(args==null)? new Bundle(): new Bundle(args);
            args.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        ClipData cd=new ClipData(contentInfo.impl.getDescription(), new ClipData.Item(contentInfo.impl.getContentUri()));
        ContentPayload.Builder b;

        // API 31 (S) and later use the platform builder; older levels use the compat builder with
        // the same source constant.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S)
            b=new ContentPayload.PlatformBuilder(cd, ContentInfoCompat.SOURCE_INPUT_METHOD);
        else
            b=new ContentPayload.CompatBuilder(cd, ContentInfoCompat.SOURCE_INPUT_METHOD);

        b.setLinkUri(contentInfo.impl.getLinkUri());
        b.setExtras(args);
        ContentPayload payload=b.build();

        // A null result counts as all content accepted; any leftover payload makes this return
        // false.
        return ViewHelper.performReceiveContent(view, payload)==null;
    }
}
