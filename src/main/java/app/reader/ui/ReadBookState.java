/*
 * List item for the reader's multi-type adapter: itemType picks the layout, while sortKey and
 * subIndex order items through compareTo. Factory methods fill the fields for title, choice and
 * tip rows, and lines holds text that joinLines concatenates.
 */
package app.reader.ui;

import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.net.response.Paragraph;
import com.jalvilia.page.read.ShowLine;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReadBookState implements MultiItemEntity, Comparable {

    public int itemType;
    /**
     * The -1 default sorts items that never set sortKey, such as titles, ahead of any row with a
     * sortKey of 0 or more.
     */
    public int sortKey = -1;
    public int chapterIndex;
    public int position;
    public int subIndex;
    public int pageCount;
    public int sentenceCount;
    public int votes;
    public int freight;
    public String content;
    public List<AnswerItem> options;
    public List<AnswerItem> rewardItems;
    public boolean hasAnswer;
    public String label;
    public String chapterTitle;
    public List<Paragraph> sourceBeans;
    public Object signInData;
    public List<Integer> images;
    public List<Integer> flags;
    public List<String> lines;
    public String extra;
    public String title = "";
    public String suffix = "";
    public List<ShowLine> subChapters = new ArrayList<>();


    public static ReadBookState createTitle() {
        ReadBookState item = new ReadBookState();
        item.itemType = 1;
        return item;
    }

    /**
     * Choice rows use itemType 2; paragraphNumber fills chapterIndex and sortKey, and
     * chapterSortId fills position and subIndex, so they sort by paragraph number and then by that
     * id.
     */
    public static ReadBookState createChoice(Object chapterBean, int paragraphNumber, int chapterSortId, String res) {
        ReadBookState MD5Baseline = new ReadBookState();
        MD5Baseline.itemType = 2;
        MD5Baseline.signInData = null;
        MD5Baseline.chapterIndex = paragraphNumber;
        MD5Baseline.sortKey = paragraphNumber;
        MD5Baseline.position = chapterSortId;
        MD5Baseline.subIndex = chapterSortId;
        MD5Baseline.content = res;
        return MD5Baseline;
    }

    /**
     * Same field layout as createChoice but with itemType 7.
     */
    public static ReadBookState createTip(Object chapterBean, int paragraphNumber, int chapterSortId, String res) {
        ReadBookState MD5Baseline = new ReadBookState();
        MD5Baseline.itemType = 7;
        MD5Baseline.signInData = null;
        MD5Baseline.chapterIndex = paragraphNumber;
        MD5Baseline.sortKey = paragraphNumber;
        MD5Baseline.position = chapterSortId;
        MD5Baseline.subIndex = chapterSortId;
        MD5Baseline.content = res;
        return MD5Baseline;
    }


    public ReadBookState() {
    }

    @Override
    public int getItemType(){
        return itemType;
    }

    public String joinLines() {
        StringBuilder sb=new StringBuilder();
        // Null lines yield an empty string; lines are joined with no separator, so ["ab", "c"]
        // gives "abc".
        if (lines!=null){
            for (int i=0;i<lines.size();i++){
                sb.append(lines.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * Throws when lines is null or index is out of range.
     */
    public String getLine(int index) {
        return lines.get(index);
    }


    /**
     * Orders by ascending sortKey: this 2 against other 5 returns -1, so this comes first; equal
     * keys return this.subIndex minus the other's, e.g. 3 and 1 give 2. The cast throws
     * ClassCastException for any other type.
     */
    @Override
    public int compareTo(Object o) {
        ReadBookState MD5Baseline= (ReadBookState) o;
        // Higher sort key first, then ascending sub index
        if (MD5Baseline.sortKey>this.sortKey){
            return -1;
        }else if (MD5Baseline.sortKey==this.sortKey){
            return this.subIndex-MD5Baseline.subIndex;
        }else{
            return 1;
        }
    }
}
