/*
 * Handles messages for an IntruderRecordService on the thread whose looper it was created on.
 * Message 1 stores the owner's name field as the current record's picture path and saves the
 * record; other codes are ignored.
 */
package com.priratro.lockandvault.service;

import android.os.Handler;
import android.os.Message;

class IntruderHandler extends Handler {
    final IntruderRecordService owner;

    IntruderHandler(IntruderRecordService owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (owner.currentRecord!=null){
                    owner.currentRecord.setPicPath(owner.name);
                    owner.updateRecord(owner.currentRecord);
                }
        }
    }
}
