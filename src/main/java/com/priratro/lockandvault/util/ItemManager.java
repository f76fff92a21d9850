/*
 * Opens a file in a viewer by sending a view intent for its path. The type comes from the name
 * with the hide suffix taken off, so a hidden file is offered to apps for its real type.
 */
package com.priratro.lockandvault.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.priratro.lockandvault.HideStorageUtils;

import java.io.File;

/**
 * Opens a file, hidden or not, in the app that views its type.
 */
public class ItemManager {

    private static final ItemManager instance = new ItemManager();

    public static ItemManager getInstance() {
        return instance;
    }

    public void open(Context context, String path) {
        String name = path;
        // For a name ending in the hide suffix, the suffix is cut off only to find the extension;
        // the intent still points at the hidden path itself.
        if (name.endsWith(HideStorageUtils.getHideSuffix())) {
            name = name.substring(0, name.length() - HideStorageUtils.getHideSuffix().length());
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(name)).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), mimeType);
        // The flag is needed because the given context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
