/*
 * Three plain constants, SUCCESS, ERROR and CONTINUE, with no fields or methods.
 */
package com.priratro.lockandvault.activity;

enum VerifyResult {
  SUCCESS,
  ERROR,
  CONTINUE
}
