/*
 * Lists every LanguageType as a selectable row and switches the app language when a different one
 * is tapped. The current choice is read from SpUtils and its row is marked selected. Tapping
 * another language finishes every other stacked activity, applies the new language, clears cached
 * dialog state and then restarts MainActivity.
 */
package com.evvodex.landxs.module.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityLanguageBinding;
import com.evvodex.landxs.module.main.adapter.LanguageListAdapter;
import com.evvodex.landxs.module.main.dto.LanguageDto;
import com.evvodex.landxs.module.main.presenter.EmptyPresenter;
import com.evvodex.landxs.module.main.view.EmptyView;
import com.evvodex.landxs.utils.CommonDialogManager;
import com.evvodex.landxs.utils.VipDialogManager;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding, EmptyPresenter>
        implements EmptyView {

    private final String LANGUAGE_TH = LanguageType.THAILAND.getLanguage();

    private String mLocalLanguage;

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewBinding.toolBar.setOnClickListener(v -> finish());
        initRy();
    }

    private void initRy() {
        // The empty default means no row is marked selected when no language has been saved.
        mLocalLanguage = SpUtils.get("LOCAL_LANGUAGE_NEW", "");
        mViewBinding.ryLanguage.setLayoutManager(new LinearLayoutManager(mContext));
        LanguageListAdapter languageListAdapter = new LanguageListAdapter();
        mViewBinding.ryLanguage.setAdapter(languageListAdapter);

        List<LanguageDto> mList = new ArrayList<>();
        for (LanguageType l : LanguageType.values()) {
            LanguageDto languageDto = new LanguageDto();
            languageDto.setLanguage(l.getLanguage());
            languageDto.setLanguageText(getLanguageStr(l.getLanguage()));
            languageDto.setSelected(mLocalLanguage.equals(l.getLanguage()));
            mList.add(languageDto);
        }
        languageListAdapter.setList(mList);


        languageListAdapter.setOnItemClickListener((adapter, view, position) -> {
            LanguageDto languageDto = (LanguageDto) adapter.getData().get(position);
            // Tapping the already active language does nothing, so the stack is not torn down when
            // nothing changes.
            if (languageDto == null || mLocalLanguage.equals(languageDto.getLanguage())) return;
            // 关闭 非"本页面" 堆栈
            for (Activity activity : StackActivityUtil.getInstance().getStack()) {
                // This page is skipped here because it still has to start MainActivity and then
                // finish itself.
                if (activity instanceof LanguageActivity) continue;

                activity.finish();
            }

            LanguageUtils.updateLanguage(mContext, languageDto.getLanguage());

            // Cached dialog page positions and VIP dialog info are cleared before the restart
            // under the new language.
            CommonDialogManager.getInstance().cleanPagePositionCache();
            VipDialogManager.getInstance().clearVipDialogInfo();

            startActivity(new Intent(mContext, MainActivity.class));
            finish();

        });

    }

    @Override
    public void loadData() {

    }

    @Override
    public EmptyPresenter initPresenter() {
        return new EmptyPresenter(this);
    }

    @Override
    public ActivityLanguageBinding initViewBinding() {
        return ActivityLanguageBinding.inflate(getLayoutInflater());
    }

    /**
     * Maps a language code to its display label: the Thai code gets the Thai string, and every
     * other code gets the English one.
     */
    public String getLanguageStr(String language) {
        if (language.equals(LANGUAGE_TH))
            return getStr(R.string.page_language_th);
        return getStr(R.string.page_language_en);
    }

    public String getStr(int resId) {
        return mContext.getResources().getString(resId);
    }
}
