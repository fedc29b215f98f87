/*
 * Handles a novel detail response by storing its chapter list in the shared data map under
 * chapterBeans. It then opens ReadActivity on the bridge's activity for that novel and chapter. A
 * null response does nothing.
 */
package app.webview;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.util.SharedDataMap;

import app.netcall.ResultCallback;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ReadChapterCallback implements ResultCallback {
    public final WebJsBridge host;
    public final String novelId;
    public final String readType;
    public final String chapterId;

    public ReadChapterCallback(WebJsBridge webJsBridge, String str, String str2, String str3) {
        this.host = webJsBridge;
        this.novelId = str;
        this.readType = str2;
        this.chapterId = str3;
    }

    @Override
    public final void onResult(Object obj) {
        WebJsBridge webJsBridge = this.host;
        String str = this.novelId;
        String str2 = this.readType;
        String str3 = this.chapterId;
        GetNovelDetailInfoResp getNovelDetailInfoResp = (GetNovelDetailInfoResp) obj;
        Objects.requireNonNull(webJsBridge);
        if (getNovelDetailInfoResp != null) {
            List<ChapterBean> chapterList = getNovelDetailInfoResp.getChapterList();
            ((Map) SharedDataMap.getInstance().delegate).put("chapterBeans", chapterList);
            NovelBean novelInfo = getNovelDetailInfoResp.getNovelInfo();
            try {
                // novelId must parse as a long, for example "123" gives 123L. A non-numeric id or
                // any failure while starting is swallowed and nothing opens. A readType of "2"
                // makes the sixth argument true; any other value makes it false.
                ReadActivity.startReadActivity(webJsBridge.activity, chapterList, novelInfo, Long.parseLong(str), true, "2".equals(str2), str3);
            } catch (Exception unused) {
            }
        }
    }
}
