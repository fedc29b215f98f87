/*
 * Groups three nested blocks of public fields, each its own Serializable inner class. Each block
 * stays a null reference until assigned.
 */
package com.jalvilia.net.response;

import java.io.Serializable;

public class GetNovelParagraphCommentTopTabInfoResp implements Serializable {

    //评论信息
    public class CommentInfo implements Serializable{

        //评论总数
        public int commentNum;

    }

    //投票信息
    public  class VoteInfo implements Serializable{

        //投票数量
        public int voteNum;

        public boolean isAllowVote;

    }

    //小说禁止状态
    public class ForbiddenInfo implements Serializable{

        /**
         * Plain ints and a long with no accessors; no unit for the remaining or end time is fixed
         * in this class.
         */
        public int forbiddenState;

        public int forbiddenRemainTime;

        public long forbiddenEndTime;

        //禁写提示
        public String forbiddenMsg = "";
    }

    /**
     * The inner classes are non-static, so instances are created as outer.new CommentInfo().
     */
    public CommentInfo commentInfo;

    public VoteInfo voteInfo;

    public ForbiddenInfo forbiddenInfo;
}
