package com.belvirel.qilinsync.listener;

import com.belvirel.qilinsync.bean.DataSnapshot;

/**
 * 用于添加通过Web长连接接收到的消息的类
 *
 */

public interface ValueEventListener {
    /**
     * 通过Web长连接接收到的消息的回调
     *
     * @param dataSnapshot 返回消息
     */
    void onDataChange(DataSnapshot dataSnapshot);
}
