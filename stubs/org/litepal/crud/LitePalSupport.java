// Stand-in for LitePal's LitePalSupport (not served): base of the stored models; save() inserts or updates the row.
package org.litepal.crud;

public class LitePalSupport {

    /**
     * Row id of this object in its table; 0 until it is saved or read from the table.
     */
    long baseObjId;

    /**
     * Inserts this object as a new row, or updates its row when it was saved or read before.
     */
    public boolean save() {
        try {
            ModelStore.save(this);
            return true;
        } catch (RuntimeException e) {
            android.util.Log.e("LitePal", "save failed: " + getClass().getSimpleName(), e);
            return false;
        }
    }
}
