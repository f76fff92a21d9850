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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
