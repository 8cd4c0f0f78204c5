/*
 * A ReadBasePageAdapter variant that builds vertical page fragments; all of its paging logic is
 * inherited.
 */
package com.evvodex.landxs.module.reader.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.evvodex.landxs.module.reader.activity.ReadBasePageFragment;
import com.evvodex.landxs.module.reader.activity.ReadVerticalPageFragment;

import java.util.List;

public class ReadVerticalPageAdapter extends ReadBasePageAdapter{
    public ReadVerticalPageAdapter(@NonNull FragmentManager fm, List<Integer> fragments, int behavior, int mMaxChapters) {
        super(fm, fragments, behavior, mMaxChapters);
    }

    /**
     * Returns the same type as the base default, so this adapter behaves like the base one.
     */
    @Override
    public ReadBasePageFragment getItem() {
        return ReadVerticalPageFragment.newInstance();
    }
}
