package com.priratro.lockandvault.data.LookMyPrivateDao;

import de.greenrobot.dao.Property;

/**
 * Column properties of the lookMyPrivate entity.
 */
public class LookMyPrivateDao$Properties {
    /**
     * Ordinals must match the column order in createTable and readEntity; only id is marked as
     * primary key, mapped to _id.
     */
    public final static Property id = new Property(0, Long.class, "id", true, "_id");
    public final static Property isReaded = new Property(1, Boolean.class, "isReaded", false, "IS_READED");
    public final static Property lookDate = new Property(2, java.util.Date.class, "lookDate", false, "LOOK_DATE");
    public final static Property picPath = new Property(3, String.class, "picPath", false, "PIC_PATH");
    public final static Property resolver = new Property(4, String.class, "resolver", false, "RESOLVER");

}
