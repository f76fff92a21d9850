package com.priratro.lockandvault.activity;

// 校验模式
enum CheckMode {
    /**
     * How checking proceeds after a check.
     */
    ONCE,// 单次
    SUCCESS, // 成功
    ERROR, // 失败
    CONTINUE//继续
}
