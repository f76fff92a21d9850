/*
 * Set once in the constructor and never changed, so a record keeps its password and package name
 * for its whole lifetime.
 */
package com.priratro.lockandvault.data;

/**
 * An app picked for a password record.
 */
public class PasswordRecord {

    private Long id;
    private String password;
    private String packageName;

    public PasswordRecord(Long id, String password, String packageName) {
        this.id = id;
        this.password = password;
        this.packageName = packageName;
    }

    public String getPassword() {
        return password;
    }

    public String getPackageName() {
        return packageName;
    }
}
