package app.reader.ui;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.net.response.Paragraph;
import com.jalvilia.page.read.ShowLine;

import java.util.List;

/**
 * One page of the reader. itemType 0 is a page of chapter text; the others are the pages placed
 * between or after them: 1 loading, 2 native ad, 3 chapter question, 4 translation score, 5 book
 * end, 6 task card, 7 medium-rectangle ad.
 */
public class PageLine implements MultiItemEntity {
    public int itemType;
    /** The chapter's index in the book, and the page's index in its chapter. */
    public int sortKey;
    public int subIndex;
    public int chapterIndex;
    public int position;
    /** The chapter title. */
    public String content;
    public String title;
    public List<String> lines;
    public List<ShowLine> rewards;
    public List<Integer> wordIndexes;
    public List<Integer> lineBreaks;
    public List<Paragraph> paragraphs;
    /** Title lines on the page, and the height its lines take. */
    public int pageCount;
    public int count;
    public boolean hasAnswer;
    /** The first line's text of the next page, and the one this page carries over from the last. */
    public String extra;
    public String suffix;
    public Object payload;
    public String tag;
    public List<AnswerItem> answerItems;
    public String label;
    public int goldCount;
    public int lockFlag;
    public List<AnswerItem> choices;

    public String getPageText() {
        StringBuilder text = new StringBuilder();
        if (lines != null) {
            for (String line : lines) {
                text.append(line);
            }
        }
        return text.toString();
    }

    public static PageLine createLoadingPage() {
        PageLine page = new PageLine();
        page.itemType = 1;
        return page;
    }

    public static PageLine createAdPage(Object payload, int chapterIndex, int subIndex, String content) {
        return placed(2, payload, chapterIndex, subIndex, content);
    }

    public static PageLine createMrecAdPage(Object payload, int chapterIndex, int subIndex, String content) {
        return placed(7, payload, chapterIndex, subIndex, content);
    }

    private static PageLine placed(int itemType, Object payload, int chapterIndex, int subIndex, String content) {
        PageLine page = new PageLine();
        page.itemType = itemType;
        page.payload = payload;
        page.chapterIndex = chapterIndex;
        page.sortKey = chapterIndex;
        page.position = subIndex;
        page.subIndex = subIndex;
        page.content = content;
        return page;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
