package com.jalvilia.page.read.view;

/**
 * Implements CommentAdapter.CommentItemListener while keeping the CommentView passed to its
 * constructor in a final field.
 */
public class CommentViewListener implements CommentAdapter.CommentItemListener {
    public final CommentView commentView;

    public CommentViewListener(CommentView commentView) {
        this.commentView = commentView;
    }
}
