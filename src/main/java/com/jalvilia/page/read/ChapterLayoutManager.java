/*
 * Splits a novel's chapters into screen pages and answers touch and selection queries on those
 * pages. openChapter takes sizes, spacing and paints from the ReaderPaint singleton, clears the
 * cache and returns an Observable; loadChapter either serves a cached TxtChapter, defers to
 * ChapterCallable, or creates one through ChapterFetchSubscribe. buildChapter runs layoutChapter,
 * which measures each title and paragraph line with StaticLayout and cuts a page whenever the
 * height budget runs out, then appends extra pages of item types 6, 3, 4 and 5 after the text. The
 * hit-testing and neighbour-character methods walk the ShowLine and ShowChar lists that
 * layoutChapter stores in each page's rewards field. All state lives on the shared instance, so
 * chapterBeans, indentString and the metrics must be set before layout runs.
 */
package com.jalvilia.page.read;

import app.registry.NamedRegistry;

import android.app.Activity;
import android.graphics.Point;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.core.text.HtmlCompat;

import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.Paragraph;
import com.belsavan.ad.utils.SPUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.android.gms.common.util.CollectionUtils;

import app.reader.ui.ChapterCallable;
import app.reader.ui.ChapterFetchSubscribe;
import app.reader.ui.ChapterLoader;
import app.reader.ui.ListIndexUtils;
import app.reader.ui.PageLine;
import app.reader.ui.ReadObserver;
import app.reader.ui.ReaderPaint;

/**
 * One shared instance, reached through getInstance, carries the chapter list, cache, paints and
 * metrics from one call to the next; every field is public, so any holder of the instance can
 * change them between layouts.
 */
public class ChapterLayoutManager {

    /**
     * Created on the first getInstance call and returned to every later caller.
     */
    public static ChapterLayoutManager instance;

    public interface ChapterListener {
    }

    /**
     * Laid-out chapters keyed by position in chapterBeans, not by chapter number. openChapter
     * empties it, and clearCacheExcept keeps the keys but nulls their values, so a lookup gives
     * null both for a missing key and for a nulled one.
     */
    public final HashMap<Integer, TxtChapter> chapterCache = new HashMap<>();

    /**
     * Put in front of every body paragraph before HTML parsing. Its length is where a body
     * paragraph's span positions start, and its first match is removed from each line before the
     * characters are split, so it must be non-null before layoutChapter runs.
     */
    public String indentString;
    public ChapterListener listener;
    public ReadActivity activity;
    /**
     * Width handed to StaticLayout, so it decides where every line breaks.
     */
    public int viewWidth;
    /**
     * Height a fresh page starts with after a page break, and the base each page's count is
     * measured from.
     */
    public int visibleHeight;
    public NovelBean novel;
    public List<ChapterBean> chapterBeans;

    /**
     * Set by loadLayoutConfig. Each laid-out body line costs the paint's text size plus this value
     * from the page budget.
     */
    public float bodyLineHeight;
    public float titleLineHeight;
    /**
     * Replaces the last line's bodyLineHeight once a paragraph ends, so it becomes the gap before
     * the next paragraph.
     */
    public float paragraphSpacing;
    public float titleSpacing;
    /**
     * Both paints come from refreshPaints; the body paint measures paragraph text and the title
     * paint measures the chapter title.
     */
    public TextPaint bodyPaint;
    public TextPaint titlePaint;

    /**
     * True when a laid-out line does not end in a newline, meaning StaticLayout broke the
     * paragraph part-way through; an empty string gives false. layoutChapter uses it so that only
     * a paragraph's final line carries the correction number.
     */
    public static boolean isLineContinued(String str) {
        return str.length() != 0 && str.charAt(str.length() - 1) != '\n';
    }

    public static boolean startsWithIndent(String str) {
        return str.length() > 3 && str.charAt(0) == '\u3000' && str.charAt(1) == '\u3000';
    }

    /**
     * Double-checked creation: the outer test skips locking once the instance exists, and the
     * inner test stops a second thread that waited on the lock from creating another instance.
     */
    public static ChapterLayoutManager getInstance() {
        if (instance == null) {
            synchronized (ChapterLayoutManager.class) {
                if (instance == null) {
                    instance = new ChapterLayoutManager();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the bean whose chapter number matches and returns its position. With no match,
     * nothing is replaced and 0 is returned. An empty list changes nothing, and a null list is
     * caught and gives 0.
     */
    public final int updateChapter(ChapterBean chapter) {
        int index = 0;
        boolean found = false;
        try {
            for (int i = 0; i < chapterBeans.size(); i++) {
                // Compares chapter numbers, not positions. If several beans share a number, only
                // the first of them is replaced.
                if (chapterBeans.get(i).getChapterNo() == chapter.getChapterNo()) {
                    index = i;
                    found = true;
                    break;
                }
            }
            if (found && index >= 0 && index < chapterBeans.size()) {
                chapterBeans.set(index, chapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return index;
    }

    /**
     * Keeps a running total in endOffsets, where each new entry is the previous one plus length:
     * lengths 10, 25 and 7 give 10, 35 and 42. layoutChapter calls it once for the title and once
     * for each paragraph, passing the length of the HTML-wrapped string rather than the visible
     * text.
     */
    public final void appendTitleOffset(TxtChapter chapter, int length) {
        if (chapter.endOffsets.isEmpty()) {
            chapter.endOffsets.add(length);
        } else {
            List<Integer> offsets = chapter.endOffsets;
            chapter.endOffsets.add(offsets.get(offsets.size() - 1) + length);
        }
    }

    /**
     * Gives null instead of throwing for a null or empty list and for any index outside 0..size-1.
     */
    public ChapterBean getChapterBean(int chapterIndex) {
        if (chapterBeans == null || chapterBeans.size() == 0 || chapterIndex < 0 || chapterIndex >= chapterBeans.size()) {
            return null;
        }
        return chapterBeans.get(chapterIndex);
    }

    /**
     * Same running total, kept in startOffsets and fed with page text lengths, so entry k is the
     * number of characters through page k. With page texts of 300 and 280 characters, the entries
     * are 300 and 580.
     */
    public final void appendBodyOffset(TxtChapter chapter, int length) {
        if (chapter.startOffsets.isEmpty()) {
            chapter.startOffsets.add(length);
        } else {
            List<Integer> offsets = chapter.startOffsets;
            chapter.startOffsets.add(offsets.get(offsets.size() - 1) + length);
        }
    }

    /**
     * Nulls the value of every other entry instead of removing it. Replacing a value under an
     * existing key is not a structural change, so iterating entrySet while doing it does not fail.
     * The Integer key is unboxed when compared with the int argument.
     */
    public void clearCacheExcept(int currentPosition) {
        try {
            for (Map.Entry<Integer, TxtChapter> entry : chapterCache.entrySet()) {
                if (entry.getKey() != currentPosition) {
                    chapterCache.put(entry.getKey(), null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes to loadChapter on the io scheduler and observes on the main thread, passing empty
     * strings as both extra arguments; onError ignores the failure.
     */
    public void preloadChapter(int index) {
        ChapterLayoutManager.getInstance().loadChapter(index, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReadObserver() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        TxtChapter chapter = (TxtChapter) o;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {}
                });
    }

    /**
     * Hit-tests a touch against each character's bottom-left and bottom-right points, in page
     * order. In a line, reaching a character whose bottom-left y lies above the touch (touchY
     * greater) stops that line and moves to the next one. Otherwise the first character whose x
     * range holds touchX returns its whole line. For a touch at y 300, a line with bottom 250 is
     * skipped. A null page, null rewards or no hit gives null.
     */
    public ShowLine findLineAt(PageLine page, float touchX, float touchY) {
        if (page == null) return null;
        List<ShowLine> lines = page.rewards;
        if (lines == null) return null;

        for (ShowLine line : lines) {
            List<ShowChar> chars = line.lines;
            if (chars != null) {
                for (ShowChar showChar : chars) {
                    Point topLeft = showChar.bottomLeftPosition;
                    Point topRight = showChar.bottomRightPosition;
                    if (topLeft != null && touchY > topLeft.y) {
                        break;
                    }
                    if (topLeft != null && topRight != null && touchX >= topLeft.x && touchX <= topRight.x) {
                        return line;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Adds offset to the first page whose sortKey equals chapterKey, and falls back to that page
     * when the sum passes the end. With the first match at 4, an offset of 3 and 6 pages, 7 is not
     * below 6, so 4 is returned. A negative offset is added as it is. No match, or an empty list,
     * gives 0.
     */
    public int findPageIndex(List<PageLine> pages, int chapterKey, int offset) {
        if (pages == null || pages.size() == 0) {
            return 0;
        }
        for (int pageIndex = 0; pageIndex < pages.size(); pageIndex++) {
            if (pages.get(pageIndex).sortKey == chapterKey) {
                if (pageIndex + offset < pages.size()) {
                    return pageIndex + offset;
                }
                return pageIndex;
            }
        }
        return 0;
    }

    /**
     * A null or empty list gives 0, while a non-empty list with no match gives -1.
     */
    public int indexOfPage(List<PageLine> pages, int chapterKey) {
        int index = 0;
        if (pages == null || pages.size() == 0) {
            return 0;
        }
        while (index < pages.size()) {
            if (pages.get(index).sortKey == chapterKey) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Reads the cache only and never starts a load; the result is null for absent keys and for
     * entries nulled by clearCacheExcept.
     */
    public TxtChapter peekChapter(int index) {
        return chapterCache.get(index);
    }

    public ShowChar findFollowingChar(PageLine page, ShowChar current) {
        if (page == null) return null;
        List<ShowLine> lines = page.rewards;
        if (lines == null) return null;

        int found = 0;
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).lines.contains(current)) {
                found = i;
            }
        }

        // If current sits on the last line, no later line can start a new paragraph, so the last
        // line is used.
        if (found == lines.size() - 1) {
            List<ShowChar> lastChars = lines.get(lines.size() - 1).lines;
            return (ShowChar) ListIndexUtils.getOffsetItem(lines.get(lines.size() - 1).lines, -1, lastChars);
        }

        int limit;
        for (limit = found + 1; limit < lines.size(); limit++) {
            if (startsWithIndent(page.lines.get(limit))) {
                limit--;
                List<ShowChar> prevChars = lines.get(limit).lines;
                return (ShowChar) ListIndexUtils.getOffsetItem(lines.get(limit).lines, -1, prevChars);
            }
        }

        // No indented line follows, so the paragraph runs to the page's end and the last line is
        // used.
        List<ShowChar> lastChars = lines.get(lines.size() - 1).lines;
        return (ShowChar) ListIndexUtils.getOffsetItem(lines.get(lines.size() - 1).lines, -1, lastChars);
    }

    /**
     * For a null or empty list, or an index outside range, returns at once with a TxtChapter built
     * from -10000. When the bean is null or its full-content flag equals "true", it serves the
     * cached chapter or defers a ChapterCallable. Any other bean goes to ChapterFetchSubscribe
     * with both strings passed through, and the cache is not consulted for it.
     */
    public Observable<TxtChapter> loadChapter(int index, String arg1, String arg2) {
        if (chapterBeans == null || chapterBeans.size() == 0) {
            return Observable.just(new TxtChapter(-10000));
        }
        if (index >= chapterBeans.size() || index < 0) {
            return Observable.just(new TxtChapter(-10000));
        }

        ChapterBean bean = chapterBeans.get(index);
        // The isEmpty test runs first, so a null full-content value never reaches equals.
        if (bean == null || (!TextUtils.isEmpty(bean.getFullContent()) && bean.getFullContent().equals("true"))) {
            TxtChapter cached = chapterCache.get(index);
            if (cached == null) {
                return Observable.defer(new ChapterCallable(this, index));
            }
            return Observable.just(cached);
        }
        return Observable.create(new ChapterFetchSubscribe(this, bean, arg1, arg2, index));
    }

    /**
     * layoutChapter measures text with the two paints set here, so this must run after
     * ReaderPaint.setupPaints.
     */
    public final void refreshPaints() {
        TextPaint hintPaint = ReaderPaint.getInstance().hintPaint;
        bodyPaint = ReaderPaint.getInstance().textPaint;
        TextPaint headPaint = ReaderPaint.getInstance().contentPaint;
        titlePaint = ReaderPaint.getInstance().boldPaint;
    }

    /**
     * Same scan as findLineAt, but it returns the hit character rather than its line.
     */
    public ShowChar findCharAt(PageLine page, float touchX, float touchY) {
        if (page == null) return null;
        List<ShowLine> lines = page.rewards;
        if (lines == null) return null;

        for (ShowLine line : lines) {
            List<ShowChar> chars = line.lines;
            if (chars != null) {
                for (ShowChar showChar : chars) {
                    Point topLeft = showChar.bottomLeftPosition;
                    Point topRight = showChar.bottomRightPosition;
                    if (topLeft != null && touchY > topLeft.y) {
                        break;
                    }
                    if (topLeft != null && topRight != null && touchX >= topLeft.x && touchX <= topRight.x) {
                        return showChar;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads a percentage from preferences, where the default 0 never shows. If a draw from 0 to 99
     * falls below it (100 skips the draw), one entry is picked at random from lineBreaks among
     * those whose matching wordIndexes entry is non-zero. layoutChapter fills these lists with
     * paragraph indexes and correction numbers, and only a paragraph's last line gets a non-zero
     * number, so the result is a paragraph index. With 30, a draw of 29 passes and 30 fails.
     */
    public int pickCorrectionId(PageLine page) {
        int percent = SPUtils.getInt("app_config_correction_vote_show_percent", 0);
        if (percent != 0 && page != null) {
            try {
                if (percent == 100 || new Random().nextInt(100) < percent) {
                    List<Integer> lineBreaks = page.lineBreaks;
                    List<Integer> wordIndexes = page.wordIndexes;
                    List<Integer> eligible = new ArrayList<>();
                    for (int i = 0; i < wordIndexes.size(); i++) {
                        if (wordIndexes.get(i) != 0) {
                            eligible.add(lineBreaks.get(i));
                        }
                    }
                    // No line on the page carries a correction number, so nothing can be offered.
                    if (eligible.size() == 0) {
                        return -1;
                    }
                    return eligible.get(new Random().nextInt(eligible.size()));
                }
                return -1;
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }

    public TxtChapter getChapterFromCache(int index) {
        return chapterCache.get(index);
    }

    /**
     * The order matters: setupPaints has to run before the width, height, spacing and paint reads
     * that follow. Emptying the whole cache means every chapter is laid out again. There is no
     * range or null check on chapterBeans here, unlike in loadChapter.
     */
    public Observable<TxtChapter> openChapter(Activity activity, int chapterIndex) {
        ReaderPaint.getInstance().setupPaints(activity);
        viewWidth = ReaderPaint.getInstance().textWidth;
        visibleHeight = ReaderPaint.getInstance().textHeight;
        loadLayoutConfig();
        refreshPaints();
        chapterCache.clear();

        ChapterBean bean = chapterBeans.get(chapterIndex);
        // A bean that is null or has full content goes to ChapterLoader; any other bean takes
        // loadChapter's fetch path.
        if (bean == null || (!TextUtils.isEmpty(bean.getFullContent()) && bean.getFullContent().equals("true"))) {
            return Observable.create(new ChapterLoader(this, chapterIndex));
        }
        return loadChapter(chapterIndex, "", "");
    }

    /**
     * Looks only at pages of itemType 0 and returns the first one that has a line whose pageIndex
     * equals chapterKey. layoutChapter stores the paragraph id in pageIndex, so this finds the
     * page that shows a given paragraph id. No match gives 0, the same as a match on the first
     * page.
     */
    public int findFirstPageOfChapter(List<PageLine> pages, int chapterKey) {
        if (pages == null || pages.size() == 0) {
            return 0;
        }
        int index = 0;
        while (true) {
            if (index >= pages.size()) {
                return 0;
            }
            if (pages.get(index).itemType == 0) {
                List<ShowLine> lines = pages.get(index).rewards;
                if (lines != null) {
                    for (ShowLine line : lines) {
                        if (line.pageIndex == chapterKey) {
                            return index;
                        }
                    }
                }
            }
            index++;
        }
    }

    /**
     * Lays out the chapter and appends any extra pages after its last page. An exception thrown
     * out of layoutChapter gives null, and a chapter with no pages gets one blank page so that the
     * page lists below are never empty.
     */
    public TxtChapter buildChapter(int index) {
        TxtChapter chapter;
        try {
            chapter = layoutChapter(index);
            if (chapter.pages.isEmpty()) {
                PageLine emptyPage = new PageLine();
                emptyPage.lines = new ArrayList<>(1);
                chapter.pages.add(emptyPage);
            }
        } catch (Exception e) {
            e.printStackTrace();
            chapter = null;
        }

        // totalPages holds the bean's correction state, copied in by layoutChapter. A null chapter
        // also posts to the second name.
        if (chapter != null && chapter.totalPages == 1) {
            NamedRegistry.getOrCreateAny("CORRECTION_STATE_YES").post("");
        } else {
            NamedRegistry.getOrCreateAny("Correction_State_No").post("");
        }

        // With no beans, the chapter is returned without any extra pages.
        if (CollectionUtils.isEmpty(chapterBeans)) {
            return chapter;
        }
        ChapterBean bean = chapterBeans.get(index);

        // Extra cards are only appended to chapters whose full content is loaded
        if (bean != null && !TextUtils.isEmpty(bean.getFullContent()) && bean.getFullContent().equals("true")
                && chapter != null) {
            List<PageLine> pages;
            // Each extra page copies sortKey, subIndex and content from the current last page, so
            // it sorts with that chapter and page number.
            if (bean.showAdvertiseCard == 1 && chapter.pages != null && chapter.pages.size() > 0) {
                pages = chapter.pages;
                PageLine lastPage = pages.get(pages.size() - 1);
                int chapterNum = lastPage.sortKey;
                int pageNum = lastPage.subIndex;
                String content = lastPage.content;
                String taskTitle = bean.taskTitle;
                PageLine adPage = new PageLine();
                adPage.itemType = 6;
                adPage.chapterIndex = chapterNum;
                adPage.sortKey = chapterNum;
                adPage.position = pageNum;
                adPage.subIndex = pageNum;
                adPage.content = content;
                adPage.title = taskTitle;
                chapter.pages.add(adPage);
            }

            // Question and score pages exclude each other: the score page is built only when the
            // question test fails. Because the else binds to that test, a question with no pages
            // to attach to adds no score page either.
            if (bean.questionId != 0 && !TextUtils.isEmpty(bean.questionContent)
                    && !CollectionUtils.isEmpty(bean.answerList)) {
                if (chapter.pages != null && chapter.pages.size() > 0) {
                    PageLine lastPage = chapter.pages.get(chapter.pages.size() - 1);
                    int chapterNum = lastPage.sortKey;
                    int pageNum = lastPage.subIndex;
                    String content = lastPage.content;

                    String questionContent = bean.questionContent;
                    List<AnswerItem> answers = bean.answerList;
                    PageLine choicePage = new PageLine();
                    choicePage.itemType = 3;
                    choicePage.chapterIndex = chapterNum;
                    choicePage.sortKey = chapterNum;
                    choicePage.position = pageNum;
                    choicePage.subIndex = pageNum;
                    choicePage.content = content;
                    choicePage.answerItems = answers;
                    choicePage.tag = questionContent;

                    // answers is the bean's own answerList, so setting click here is also seen
                    // through the bean.
                    Iterator<AnswerItem> iterator = answers.iterator();
                    while (iterator.hasNext()) {
                        AnswerItem myAnswers = iterator.next();
                        myAnswers.click = true;
                    }

                    chapter.pages.add(choicePage);
                }
            } else if (bean.translateScoreId != 0 && chapter.pages != null && chapter.pages.size() > 0) {
                PageLine lastPage = chapter.pages.get(chapter.pages.size() - 1);
                int chapterNum = lastPage.sortKey;
                int pageNum = lastPage.subIndex;
                String content = lastPage.content;

                int reward = bean.translateScoreRewardGold;
                String label = bean.translateScoreTitle;
                int scoreId = bean.translateScoreId;
                PageLine scorePage = new PageLine();
                scorePage.itemType = 4;
                scorePage.chapterIndex = chapterNum;
                scorePage.sortKey = chapterNum;
                scorePage.position = pageNum;
                scorePage.subIndex = pageNum;
                scorePage.content = content;
                scorePage.goldCount = reward;
                scorePage.label = label;
                scorePage.lockFlag = scoreId;
                // Five options numbered 1 to 5, built fresh for every score page.
                List<AnswerItem> scoreOptions = new ArrayList<>();
                scoreOptions.add(new AnswerItem(1));
                scoreOptions.add(new AnswerItem(2));
                scoreOptions.add(new AnswerItem(3));
                scoreOptions.add(new AnswerItem(4));
                scoreOptions.add(new AnswerItem(5));
                scorePage.choices = scoreOptions;
                chapter.pages.add(scorePage);
            }
        }

        // Only the last bean in the list gets an end page. It comes after any card, question or
        // score page, and it copies their shared sortKey and subIndex.
        if (bean != null && chapter != null && index == chapterBeans.size() - 1 && chapter.pages != null && chapter.pages.size() > 0) {
            List<PageLine> pages = chapter.pages;
            PageLine lastPage = pages.get(pages.size() - 1);
            int chapterNum = lastPage.sortKey;
            int pageNum = lastPage.subIndex;
            String content = lastPage.content;
            PageLine endPage = new PageLine();
            endPage.itemType = 5;
            endPage.chapterIndex = chapterNum;
            endPage.sortKey = chapterNum;
            endPage.position = pageNum;
            endPage.subIndex = pageNum;
            endPage.content = content;
            chapter.pages.add(endPage);
        }
        return chapter;
    }

    public ShowChar findPrecedingChar(PageLine page, ShowChar current) {
        if (page == null) return null;
        List<ShowLine> lines = page.rewards;
        if (lines == null || lines.isEmpty()) return null;

        boolean found = false;
        for (int i = lines.size() - 1; i >= 0; i--) {
            List<ShowChar> chars = lines.get(i).lines;
            if (chars.contains(current)) {
                found = true;
            }
            if (found && startsWithIndent(page.lines.get(i))) {
                return chars.get(0);
            }
        }
        return lines.get(0).lines.get(0);
    }

    /**
     * Cuts one chapter into pages by charging each line against a height budget. The title is laid
     * out first, then each paragraph. When the budget reaches zero, the lines so far become a page
     * and the same text is tried again on a fresh page. Each page keeps parallel lists of raw
     * lines, ShowLine character data, correction numbers and paragraph indexes at matching
     * positions. An exception inside the loop ends layout and drops the unfinished page, keeping
     * the pages already built.
     */
    public final TxtChapter layoutChapter(int index) {
        ChapterBean chapter = chapterBeans.get(index);
        TxtChapter txtChapter = new TxtChapter(chapter.getChapterWords());
        // buildChapter reads this value to choose which correction state to post.
        txtChapter.totalPages = chapter.getCorrectionState();

        List<String> pageLines = new ArrayList<>();
        List<Integer> pageCorrections = new ArrayList<>();
        List<Integer> pageParagraphIds = new ArrayList<>();
        List<ShowLine> pageContents = new ArrayList<>();
        List<Paragraph> chapterParagraphs = new ArrayList<>();

        // The first page's budget starts from ReaderPaint's textHeight, while later pages start
        // from visibleHeight. The two agree only once openChapter or resetState has copied one
        // into the other.
        float availableHeight = ReaderPaint.getInstance().textHeight;
        // The first pass lays out this title string; later passes overwrite lineContent with
        // paragraph text.
        String lineContent = chapter.getChapterTitle().trim() + "\n";
        List<Paragraph> rawParagraphs = chapter.getParagraphList();
        int paragraphIndex = 0;
        boolean inTitle = true;
        boolean titlePending = true;
        // Last paragraph of the previous page, carried over when a page starts in the middle of it
        Paragraph carriedParagraph = null;
        // Counts the title lines on the current page. It becomes the page's pageCount and resets
        // at every page break.
        int titleLineCount = 0;

        try {
            while (true) {
                // Once the title and every paragraph have been handled, any lines still pending
                // become the final page.
                if (!inTitle && paragraphIndex >= rawParagraphs.size()) {
                    if (pageLines.size() != 0) {
                        PageLine lastPage = new PageLine();
                        lastPage.subIndex = txtChapter.pages.size();
                        lastPage.content = chapter.getChapterTitle();
                        lastPage.lines = new ArrayList<>(pageLines);
                        lastPage.rewards = new ArrayList<>(pageContents);
                        lastPage.wordIndexes = new ArrayList<>(pageCorrections);
                        lastPage.lineBreaks = new ArrayList<>(pageParagraphIds);
                        lastPage.sortKey = index;
                        lastPage.chapterIndex = index;
                        // Only this final flush sets hasAnswer, so it marks the chapter's last
                        // text page.
                        lastPage.hasAnswer = true;
                        // Height used on the page: with visibleHeight 1000 and 240 left, count is
                        // 760.
                        lastPage.count = (int) (visibleHeight - availableHeight);
                        // A page that opens part-way through a paragraph also lists that carried
                        // paragraph first, so paragraphs names every paragraph shown on the page.
                        if (!pageLines.isEmpty() && !startsWithIndent(pageLines.get(0)) && carriedParagraph != null) {
                            chapterParagraphs.add(0, carriedParagraph);
                        }
                        lastPage.paragraphs = new ArrayList<>(chapterParagraphs);
                        lastPage.pageCount = titleLineCount;
                        txtChapter.pages.add(lastPage);
                        appendBodyOffset(txtChapter, lastPage.getPageText().length());
                        pageLines.clear();
                        pageContents.clear();
                        if (!chapterParagraphs.isEmpty()) {
                            Paragraph lastParagraph = chapterParagraphs.get(chapterParagraphs.size() - 1);
                        }
                        chapterParagraphs.clear();
                        pageCorrections.clear();
                        pageParagraphIds.clear();
                    }
                    break;
                }
                if (titlePending && !inTitle) {
                    lineContent = lineContent.replace(chapter.getChapterTitle(), "");
                    titlePending = false;
                }
                int correctionNum;
                int paraIndex;
                String plainText;
                if (!inTitle) {
                    // A null paragraph gets correction 0, index 0 and empty text, so the empty
                    // check below skips it.
                    if (rawParagraphs.get(paragraphIndex) != null) {
                        correctionNum = rawParagraphs.get(paragraphIndex).getCorrectionNum();
                        // The paragraph is listed before its text is checked, so a blank paragraph
                        // still shows up in the page's paragraphs.
                        chapterParagraphs.add(rawParagraphs.get(paragraphIndex));
                        paraIndex = paragraphIndex;
                    } else {
                        correctionNum = 0;
                        paraIndex = 0;
                    }
                    String paragraphContent = rawParagraphs.get(paragraphIndex) != null
                            ? rawParagraphs.get(paragraphIndex).getParagraphContent() : "";
                    paragraphIndex++;
                    // zh_CN text loses all whitespace, while other languages lose only newlines:
                    // "a b\nc" becomes "abc" for zh_CN and "a bc" otherwise.
                    if (!TextUtils.isEmpty(chapter.getLanguageCode()) && chapter.getLanguageCode().equals("zh_CN")) {
                        lineContent = paragraphContent.replaceAll("\\s", "").trim();
                    } else {
                        lineContent = paragraphContent.replaceAll("\n", "").trim();
                    }
                    if (lineContent.equals("")) {
                        continue;
                    }
                    plainText = lineContent.replace("\n", "").trim();
                    // Plain paragraph text is stored once per non-empty paragraph, no matter how
                    // many pages it spans.
                    txtChapter.lines.add(plainText);
                    lineContent = "<pre>" + indentString + lineContent + "\n</pre>";
                } else {
                    // The title pass takes a fixed 30 from the budget before its lines are
                    // charged.
                    availableHeight -= 30.0F;
                    plainText = "";
                    paraIndex = 0;
                    correctionNum = 0;
                }
                // Fed the HTML-wrapped length, so endOffsets count markup characters as well.
                appendTitleOffset(txtChapter, lineContent.length());
                // spanStart carries on across a paragraph's lines. The k-th character laid out is
                // checked at spanned position indentLength + k - 1, so body spans are read past
                // the indent.
                int spanStart = inTitle ? 0 : indentString.length();
                // Inline markup such as <b> becomes StyleSpans here, and the characters below are
                // matched against those spans.
                Spanned spanned = HtmlCompat.fromHtml(lineContent, 0);
                // The added newline makes sure the paragraph's last line ends in "\n", so
                // isLineContinued is false there and that line gets the correction number.
                lineContent = spanned.toString() + "\n";

                while (lineContent.length() > 0) {
                    float textSize;
                    if (inTitle) {
                        textSize = titlePaint.getTextSize();
                    } else {
                        textSize = bodyPaint.getTextSize();
                    }
                    // The line's text size is charged before the fit test. A page break uses
                    // visibleHeight to start a fresh budget, and count subtracts this size again.
                    availableHeight -= textSize;
                    if (availableHeight <= 0.0F) {
                        // Page is full: close it and lay the line out again on a fresh page
                        PageLine page = new PageLine();
                        page.subIndex = txtChapter.pages.size();
                        page.content = chapter.getChapterTitle();
                        page.lines = new ArrayList<>(pageLines);
                        page.sortKey = index;
                        page.chapterIndex = index;
                        if (!pageLines.isEmpty() && !startsWithIndent(pageLines.get(0)) && carriedParagraph != null) {
                            chapterParagraphs.add(0, carriedParagraph);
                        } else {
                            carriedParagraph = null;
                        }
                        page.paragraphs = new ArrayList<>(chapterParagraphs);
                        page.wordIndexes = new ArrayList<>(pageCorrections);
                        page.lineBreaks = new ArrayList<>(pageParagraphIds);
                        page.rewards = new ArrayList<>(pageContents);
                        page.pageCount = titleLineCount;
                        // count leaves out the line that did not fit. With visibleHeight 1000, -20
                        // left after the charge and a text size of 40, count is 1000 + 20 - 40 =
                        // 980.
                        page.count = (int) (visibleHeight - availableHeight
                                - (inTitle ? titlePaint : bodyPaint).getTextSize());
                        // extra holds the plain text of the paragraph being laid out when this
                        // page closed, and each page's suffix is the extra of the page before it.
                        // For the title pass, extra is empty.
                        page.extra = plainText;

                        PageLine previousPage = null;
                        List<PageLine> pages = txtChapter.pages;
                        if (pages != null && !pages.isEmpty()) {
                            List<PageLine> pages2 = txtChapter.pages;
                            previousPage = pages2.get(pages2.size() - 1);
                        }
                        if (previousPage != null) {
                            page.suffix = previousPage.extra;
                        }
                        txtChapter.pages.add(page);
                        appendBodyOffset(txtChapter, page.getPageText().length());
                        pageLines.clear();
                        pageContents.clear();
                        if (!chapterParagraphs.isEmpty()) {
                            // The paragraph being laid out was already listed, so it becomes the
                            // carried paragraph for the next page.
                            carriedParagraph = chapterParagraphs.get(chapterParagraphs.size() - 1);
                        }
                        chapterParagraphs.clear();
                        availableHeight = visibleHeight;
                        pageCorrections.clear();
                        pageParagraphIds.clear();
                        titleLineCount = 0;
                        // lineContent is left unchanged, so the line that did not fit is measured
                        // again on the new page.
                        continue;
                    }
                    // Each pass lays out all the remaining text but keeps only its first line,
                    // then sends the rest round again. If "Hello world\n" breaks after "Hello ",
                    // endIndex is 6 and "world\n" comes next.
                    StaticLayout staticLayout = inTitle
                            ? new StaticLayout(lineContent, titlePaint, viewWidth, Layout.Alignment.ALIGN_NORMAL, 0.0f, 0.0f, false)
                            : new StaticLayout(lineContent, bodyPaint, viewWidth, Layout.Alignment.ALIGN_NORMAL, 0.0f, 0.0f, false);
                    int endIndex = staticLayout.getLineEnd(0);
                    String line2 = lineContent.substring(0, endIndex);
                    // A line that is only a newline, such as one left by fromHtml, is dropped
                    // without charging any line height.
                    if (!line2.equals("\n")) {
                        pageLines.add(line2);
                        if (isLineContinued(line2)) {
                            pageCorrections.add(0);
                        } else {
                            pageCorrections.add(correctionNum);
                        }
                        pageParagraphIds.add(paraIndex);
                        // The indent is removed so that ShowChar entries cover only visible text;
                        // replaceFirst reads indentString as a regular expression.
                        char[] chars = line2.replaceFirst(indentString, "").toCharArray();
                        ShowLine lineData = new ShowLine();
                        lineData.lines = new ArrayList<>();
                        for (char lineChar : chars) {
                            String charText = String.valueOf(lineChar);
                            // Widths are measured with the paint that draws the line, the title
                            // paint for title lines and the body paint otherwise.
                            float charWidth = bodyPaint.measureText(charText);
                            if (inTitle) {
                                charWidth = titlePaint.measureText(charText);
                            }
                            ShowChar showChar = new ShowChar();
                            showChar.chardata = lineChar;
                            showChar.charWidth = charWidth;
                            showChar.index = 66;
                            spanStart++;
                            StyleSpan[] span = spanned.getSpans(spanStart - 1, spanStart, StyleSpan.class);
                            if (span != null && span.length > 0) {
                                // More than one StyleSpan gives 3. A single span of style 1
                                // (Typeface.BOLD) gives 1, style 2 (Typeface.ITALIC) gives 2, and
                                // any other style leaves lineIndex unchanged.
                                if (span.length > 1) {
                                    showChar.lineIndex = 3;
                                } else if (span[0].getStyle() == 1) {
                                    showChar.lineIndex = 1;
                                } else if (span[0].getStyle() == 2) {
                                    showChar.lineIndex = 2;
                                }
                            }
                            lineData.lines.add(showChar);
                        }
                        // Only body lines record a paragraph index and paragraph id.
                        // findFirstPageOfChapter searches pageIndex for that id.
                        if (!inTitle) {
                            lineData.lineIndex = paraIndex;
                            lineData.pageIndex = rawParagraphs.get(paraIndex).getParagraphId();
                        }
                        pageContents.add(lineData);
                        if (inTitle) {
                            titleLineCount++;
                        }
                        availableHeight -= inTitle ? titleLineHeight : bodyLineHeight;
                    }
                    lineContent = lineContent.substring(endIndex);
                }
                // After a body paragraph, paragraphSpacing takes the place of the last line's
                // height. With bodyLineHeight 10 and paragraphSpacing 24, the net extra cost is
                // 14.
                if (!inTitle && pageLines.size() != 0) {
                    availableHeight = availableHeight - paragraphSpacing + bodyLineHeight;
                }
                // The title gap is applied the same way, and the title pass runs only once.
                if (inTitle) {
                    availableHeight = availableHeight - titleSpacing + titleLineHeight;
                    inTitle = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When a page ends at a paragraph end and the next starts a new paragraph, move the last paragraph over
        int mergeIdx = 0;
        // With the bound at size() - 1, every adjacent pair is compared, the last two included.
        while (mergeIdx < txtChapter.pages.size() - 1) {
            List<PageLine> chapPages = txtChapter.pages;
            if (chapPages != null && chapPages.get(mergeIdx) != null && chapPages.get(mergeIdx + 1) != null) {
                List<String> curLines = txtChapter.pages.get(mergeIdx).lines;
                List<String> nextLines = txtChapter.pages.get(mergeIdx + 1).lines;
                if (curLines != null && !curLines.isEmpty() && curLines.get(curLines.size() - 1).endsWith("\n") && nextLines != null && !nextLines.isEmpty()) {
                    String firstNextLine = nextLines.get(0);
                    if (startsWithIndent(firstNextLine)) {
                        PageLine curPage = chapPages.get(mergeIdx);
                        List<Paragraph> curParas = curPage.paragraphs;
                        // At a break on a paragraph boundary, the next paragraph has already been
                        // listed on the closing page because listing happens before its first line
                        // fails to fit, and an indented next page does not carry it. Moving it
                        // here places it on the page where it really starts.
                        if (!curParas.isEmpty()) {
                            Paragraph movedPara = curParas.remove(curParas.size() - 1);
                            curPage.paragraphs = new ArrayList<>(curParas);
                            PageLine nextPage = chapPages.get(mergeIdx + 1);
                            List<Paragraph> nextParas = nextPage.paragraphs;
                            nextParas.add(0, movedPara);
                            nextPage.paragraphs = new ArrayList<>(nextParas);
                        }
                    }
                }
            }
            mergeIdx++;
        }
        // title holds the bean's language code, or an empty string if it has none.
        txtChapter.chapterNum = index;
        if (TextUtils.isEmpty(chapter.getLanguageCode())) {
            txtChapter.title = "";
        } else {
            txtChapter.title = chapter.getLanguageCode();
        }
        return txtChapter;
    }

    /**
     * Preloads the previous chapter unless at index 0, and the next one only while it is inside
     * the list.
     */
    public void preloadAround(int currentIndex) {
        if (currentIndex != 0) {
            preloadChapter(currentIndex - 1);
        }
        int nextIndex = currentIndex + 1;
        if (nextIndex < chapterBeans.size()) {
            preloadChapter(nextIndex);
        }
    }

    /**
     * layoutChapter reads these four values for every line, so they must be loaded before layout
     * runs; openChapter does so.
     */
    public final void loadLayoutConfig() {
        bodyLineHeight = ReaderPaint.getInstance().lineSpace;
        titleLineHeight = ReaderPaint.getInstance().lineSpaceScaled;
        paragraphSpacing = ReaderPaint.getInstance().paragraphSpace;
        titleSpacing = ReaderPaint.getInstance().paragraphSpaceScaled;
    }

    /**
     * Takes the text area's size from ReaderPaint, which must be set up first; layoutChapter cuts
     * pages to it.
     */
    public final void resetState() {
        viewWidth = ReaderPaint.getInstance().textWidth;
        visibleHeight = ReaderPaint.getInstance().textHeight;
    }
}
