/*
 * Adds a file-or-folder selection callback to SelectAllListener's callbacks.
 */
package com.priratro.lockandvault.adapter;

import com.priratro.lockandvault.model.FileRecord;

public interface FileActionListener extends SelectAllListener {
	public void onFileSelected(FileRecord item);
}
