// Stands for androidx.core's ContentInfoCompat with its Builder.
package viewcontent;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentPayload
{
    ContentInfo info;
    ClipData clip;
    int source;
    Uri linkUri;
    Bundle extras;

    public interface Builder
    {
        void setLinkUri(Uri uri);

        void setExtras(Bundle extras);

        ContentPayload build();
    }

    public static final class PlatformBuilder implements Builder
    {
        final ContentInfo.Builder b;

        public PlatformBuilder(ClipData clip, int source)
        {
            b=new ContentInfo.Builder(clip, source);
        }

        public void setLinkUri(Uri uri)
        {
            b.setLinkUri(uri);
        }

        public void setExtras(Bundle extras)
        {
            b.setExtras(extras);
        }

        public ContentPayload build()
        {
            ContentPayload p=new ContentPayload();
            p.info=b.build();
            return p;
        }
    }

    public static final class CompatBuilder implements Builder
    {
        final ContentPayload p=new ContentPayload();

        public CompatBuilder(ClipData clip, int source)
        {
            p.clip=clip;
            p.source=source;
        }

        public void setLinkUri(Uri uri)
        {
            p.linkUri=uri;
        }

        public void setExtras(Bundle extras)
        {
            p.extras=extras;
        }

        public ContentPayload build()
        {
            // This returns the same object on every call, so later setters change payloads already
            // built, unlike ContentInfoCompat, which builds a new one each time.
            return p;
        }
    }
}
