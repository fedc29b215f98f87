package com.jalvilia.page.read.view;

/**
 * Implements AnswerAdapter.AnswerItemListener while keeping the AnswerView passed to its
 * constructor in a final field.
 */
public class AnswerViewListener implements AnswerAdapter.AnswerItemListener {
    public final AnswerView answerView;

    public AnswerViewListener(AnswerView answerView) {
        this.answerView = answerView;
    }
}
