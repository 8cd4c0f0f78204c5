/*
 * Pages the same way as ReadBasePageAdapter, including the slot modulo and chapter stamping, but
 * builds horizontal page fragments.
 */
package com.evvodex.landxs.module.reader.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.evvodex.landxs.module.reader.activity.ReadBasePageFragment;
import com.evvodex.landxs.module.reader.activity.ReadHorizontalPageFragment;

import java.util.List;

public class ReadHorizontalPageAdapter extends ReadBasePageAdapter{
    public ReadHorizontalPageAdapter(@NonNull FragmentManager fm, List<Integer> fragments, int behavior, int mMaxChapters) {
        super(fm, fragments, behavior, mMaxChapters);
    }

    /**
     * Called by the inherited getItem(int) whenever a slot needs a new fragment.
     */
    @Override
    public ReadBasePageFragment getItem() {
        return ReadHorizontalPageFragment.newInstance();
    }
}
