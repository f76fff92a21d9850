package com.priratro.lockandvault.data;

/**
 * A time-lock profile; the apps it locks are TimeLockInfo rows.
 */
public class PasswordStore {

    /**
     * TimeLockInfo points to a profile through an Integer managerId, so this id must fit in an int
     * to be referenced.
     */
    private Long id;
    private String name;

    public PasswordStore(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
