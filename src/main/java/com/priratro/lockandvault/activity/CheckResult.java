/*
 * Three possible outcomes of a check: SUCCESS, ERROR or CONTINUE.
 */
package com.priratro.lockandvault.activity;

// 结果
enum CheckResult {
    SUCCESS,
    ERROR,
    CONTINUE
}
