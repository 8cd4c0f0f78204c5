/*
 * Maps a section entity to an adapter view-type ID: headers get -99 and every other entity gets
 * -100.
 */
package app.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;

// ============================================================
// 分区 Item 的类型 ID（标题 -99，普通项 -100）
// ============================================================

public final class SectionViewType {
    public static int getSectionItemType(SectionEntity entity) {
        return entity.isHeader() ? -99 : -100;
    }
}
