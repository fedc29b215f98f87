/*
 * Callback that receives one TaskCenterBoxListResponse.TaskGiftBox through open.
 */
package com.jalvilia.page.task.net;

public interface OpenBack {

    public void open(TaskCenterBoxListResponse.TaskGiftBox giftBox);
}
