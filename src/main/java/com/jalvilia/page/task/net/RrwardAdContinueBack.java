/*
 * Callback with two actions, exit and openAD, both taking no arguments.
 */
package com.jalvilia.page.task.net;

public interface RrwardAdContinueBack {

    public void exit();

    void openAD();
}
