/*
 * Builds the reader's bottom settings panel for brightness, text size, page-turn mode, background
 * and eye mode. On construction it inflates the layout, copies the current values from the
 * ReaderConfig singleton into the controls, then attaches handlers. Each handler updates the panel
 * and reports to the one OnModeClickListener set through setOnModeClickListener. Brightness and
 * eye mode are also written straight to ReaderConfig. The setup order matters: mTvRtSizeShow and
 * mSeekBarRtBright must exist before the code that uses them runs, and showMenu/hideMenu slide the
 * bottom container in and out.
 */
package com.evvodex.landxs.module.reader.help;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.reader.adapter.BookReaderBgColorListAdapter;
import com.evvodex.landxs.module.reader.dto.BookReaderBgColorDto;
import com.evvodex.landxs.utils.BrightnessUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReaderModeView extends RelativeLayout {
    /**
     * Null until setOnModeClickListener is called, and every callback is null-checked, so earlier
     * actions only update the panel or ReaderConfig.
     */
    private OnModeClickListener mOnModeClickListener;
    private ConstraintLayout mClBottom;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;
    /**
     * Swatch images indexed by background theme number: entry i here, entry i of mBgSelectColor
     * and adapter position i are the same theme, and that position is what onChangeBg receives.
     */
    private final int[] mBgColor = new int[]{R.mipmap.ic_reader_bg_1,
            R.mipmap.ic_reader_bg_2,
            R.mipmap.ic_reader_bg_3,
            R.mipmap.ic_reader_bg_4,
            R.mipmap.ic_reader_bg_5};

    /**
     * Selected-state images for the same themes; the building loop indexes this array with
     * mBgColor.length, so both arrays must stay the same length.
     */
    private final int[] mBgSelectColor = new int[]{R.mipmap.ic_reader_bg_1_1,
            R.mipmap.ic_reader_bg_2_2,
            R.mipmap.ic_reader_bg_3_3,
            R.mipmap.ic_reader_bg_4_4,
            R.mipmap.ic_reader_bg_5_5};
    private SeekBar mSeekBarRtBright;
    private TextView mTvRtSizeShow;
    /**
     * Size shown in the panel, seeded from ReaderConfig and kept between FONT_MIN_SIZE and
     * FONT_MAX_SIZE by the +/- handlers; this class only forwards it and never writes it back to
     * ReaderConfig.
     */
    private int mTextSize;

    public ReaderModeView(Context context) {
        this(context, null);
    }

    /**
     * Relies on initView having found mTvRtSizeShow first, and assigns mSeekBarRtBright, which
     * initListener attaches to afterwards.
     */
    private void getReaderSettingParam(View view) {
        //获取配置

        ReaderConfig readerConfig = ReaderConfig.getInstance();

        int pageMode = readerConfig.getPageMode();
        int bgTheme = readerConfig.getReadBgTheme();


        mSeekBarRtBright = view.findViewById(R.id.seek_bar_rt_bright);
        // With the bright switch on, the bar starts at the system manual screen brightness from
        // BrightnessUtils; otherwise it starts at the brightness value stored in ReaderConfig.
        if (ReaderConfig.getInstance().isBrightSwitch())
            mSeekBarRtBright.setProgress(BrightnessUtils.getManualScreenBrightness());
        else
            mSeekBarRtBright.setProgress(ReaderConfig.getInstance().getBrightness());

        mTextSize = readerConfig.getTextSize();
        mTvRtSizeShow.setText(String.valueOf(mTextSize));

        RadioButton rbRtSimulation = view.findViewById(R.id.rb_rt_simulation);
        RadioButton rbRtCover = view.findViewById(R.id.rb_rt_cover);
        RadioButton rbRtSlide = view.findViewById(R.id.rb_rt_slide);
        RadioButton rbRtScroll = view.findViewById(R.id.rb_rt_scroll);
        RadioButton rbRtNone = view.findViewById(R.id.rb_rt_none);

        // A mode matching none of the five constants leaves every button unchecked. The button is
        // checked before initListener attaches the group listener, so this first selection fires
        // no onHideMenu or onChangeReadMode.
        switch (pageMode) {
            //仿真翻页
            case ReaderConfig.PAGE_MODE_SIMULATION:
                rbRtSimulation.setChecked(true);
                break;
            //覆盖翻页
            case ReaderConfig.PAGE_MODE_COVER:
                rbRtCover.setChecked(true);
                break;
            //滑动翻页
            case ReaderConfig.PAGE_MODE_SLIDE:
                rbRtSlide.setChecked(true);
                break;
            //上下滚动
            case ReaderConfig.PAGE_MODE_SCROLL:
                rbRtScroll.setChecked(true);
                break;
            //无动画
            case ReaderConfig.PAGE_MODE_NONE:
                rbRtNone.setChecked(true);
                break;
        }

        RecyclerView ryBgColor = view.findViewById(R.id.ry_bg_color);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        ryBgColor.setLayoutManager(linearLayoutManager);
        BookReaderBgColorListAdapter bookReaderBgColorListAdapter = new BookReaderBgColorListAdapter();
        ryBgColor.setAdapter(bookReaderBgColorListAdapter);

        List<BookReaderBgColorDto> bookReaderBgColorDtoList = new ArrayList<>();
        // One entry per swatch, and only the one whose index equals bgTheme is marked selected;
        // for example bgTheme 2 selects the third swatch, and an out-of-range theme selects none.
        for (int i = 0; i < mBgColor.length; i++) {
            BookReaderBgColorDto bookReaderBgColorDto = new BookReaderBgColorDto();
            bookReaderBgColorDto.setSelect(false);
            if (i == bgTheme) {
                bookReaderBgColorDto.setSelect(true);
            }

            bookReaderBgColorDto.setBgColor(mBgColor[i]);
            bookReaderBgColorDto.setBgSelectColor(mBgSelectColor[i]);
            bookReaderBgColorDtoList.add(bookReaderBgColorDto);
        }
        bookReaderBgColorListAdapter.setList(bookReaderBgColorDtoList);
        // The lambda captures this local list and adapter so the click handler can clear every
        // entry's flag before selecting the tapped one.
        bookReaderBgColorListAdapter.setOnItemClickListener((adapter, v, position) ->
                onBgColorItemClick(bookReaderBgColorDtoList, bookReaderBgColorListAdapter, adapter, v, position));

    }




    /**
     * 设置监听
     *
     * @param view view
     */
    private void initListener(View view) {

        // A tap on the empty area outside the panel closes it, with the same animated hide as
        // hideMenu.
        view.findViewById(R.id.v_empty).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                hideMenu();
            }
        });
        //缩小字体
        view.findViewById(R.id.tv_rt_size_narrow).setOnClickListener(this::decreaseTextSize);
        //增大字体
        view.findViewById(R.id.tv_rt_size_add).setOnClickListener(this::increaseTextSize);
        //默认大小
        view.findViewById(R.id.tv_size_default).setOnClickListener(this::resetTextSize);
        //监听
        RadioGroup rgRtPageMode = view.findViewById(R.id.rg_rt_page_mode);
        // On any change the listener is first told to hide the menu, then given the mode constant
        // for the checked button; with no listener set, the change is only visual.
        rgRtPageMode.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (mOnModeClickListener != null) {
                //隐藏menu
                mOnModeClickListener.onHideMenu();
                if (checkedId == R.id.rb_rt_simulation) {
                    mOnModeClickListener.onChangeReadMode(ReaderConfig.PAGE_MODE_SIMULATION);
                } else if (checkedId == R.id.rb_rt_cover) {
                    mOnModeClickListener.onChangeReadMode(ReaderConfig.PAGE_MODE_COVER);
                } else if (checkedId == R.id.rb_rt_slide) {
                    mOnModeClickListener.onChangeReadMode(ReaderConfig.PAGE_MODE_SLIDE);
                } else if (checkedId == R.id.rb_rt_scroll) {
                    mOnModeClickListener.onChangeReadMode(ReaderConfig.PAGE_MODE_SCROLL);
                } else if (checkedId == R.id.rb_rt_none) {
                    mOnModeClickListener.onChangeReadMode(ReaderConfig.PAGE_MODE_NONE);
                }
            }
        });

        // The eye-mode state lives in this ImageView's tag as a Boolean; toggleEyesMode casts it
        // back, so the tag must be set here before any click.
        ImageView imagEyes = view.findViewById(R.id.iv_bright_eyes);
        imagEyes.setTag(ReaderConfig.getInstance().isEyesSwitch());
        imagEyes.setImageResource(ReaderConfig.getInstance().isEyesSwitch() ?
                R.mipmap.ic_bright_open_eyes : R.mipmap.ic_bright_close_eyes);
        //切换护眼模式
        view.findViewById(R.id.ll_bright_eyes).setOnClickListener(v -> toggleEyesMode(imagEyes, v));

        //亮度调整
        mSeekBarRtBright.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress value except 255 is forwarded as it changes, whether the change
                // came from the user or from code.
                if (progress != 255) {
                    if (mOnModeClickListener != null) {
                        mOnModeClickListener.onChangeBrightness(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Touching the bar turns the bright switch off, so the next time the panel is
                // built it starts from the stored brightness instead of the system value.
                ReaderConfig.getInstance().setBrightSwitch(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is saved only when the drag ends, not at each step.
                ReaderConfig.getInstance().setBrightness(seekBar.getProgress());
            }
        });


    }

    public ReaderModeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here, so every instance builds its UI once at construction.
     */
    public ReaderModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化界面
     */
    private void initView(Context context) {
        // The layout is inflated into this view itself, so view here is this view, and its lookups
        // find the panel's children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_reader_mode, this);
        mBottomInAnim = ReaderConfig.getInstance().getBottomInAnimation(getContext());
        mBottomOutAnim = ReaderConfig.getInstance().getBottomOutAnimation(getContext());

        mClBottom = view.findViewById(R.id.cl_bottom);
        // A clickable panel takes taps made on it, so they don't reach the empty area behind it
        // that closes the menu.
        mClBottom.setClickable(true);

        mTvRtSizeShow = view.findViewById(R.id.tv_rt_size_show);


        // Settings are loaded before listeners are attached, so filling the controls from
        // ReaderConfig doesn't fire any callbacks.
        getReaderSettingParam(view);
        initListener(view);

    }

    /**
     * Clears the flag on every entry, marks the tapped one and redraws the whole list; position is
     * forwarded to onChangeBg even when the tapped item is null.
     */
    private void onBgColorItemClick(List<BookReaderBgColorDto> bookReaderBgColorDtoList, BookReaderBgColorListAdapter bookReaderBgColorListAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BookReaderBgColorDto bookReaderBgColorDto = (BookReaderBgColorDto) adapter.getData().get(position);
        if (bookReaderBgColorDto != null) {
            for (BookReaderBgColorDto readerBgColorDto : bookReaderBgColorDtoList) {
                readerBgColorDto.setSelect(false);
            }
            bookReaderBgColorDto.setSelect(true);
        }
        bookReaderBgColorListAdapter.notifyDataSetChanged();
        //点击事件
        if (mOnModeClickListener != null) {
            mOnModeClickListener.onChangeBg(position);
        }

    }

    /**
     * 设置点击事件
     *
     * @param onModeClickListener listener
     */
    public void setOnModeClickListener(OnModeClickListener onModeClickListener) {
        mOnModeClickListener = onModeClickListener;
    }

    /**
     * 隐藏
     */
    public void hideMenu() {
        // The panel is set GONE at once while the out-animation plays; the listener installed
        // below replaces any earlier one on the shared animation and calls onHideMenu when the
        // animation ends.
        mClBottom.startAnimation(mBottomOutAnim);
        mClBottom.setVisibility(GONE);
        //当动画播放完，再通知
        mBottomOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mOnModeClickListener != null) {
                    mOnModeClickListener.onHideMenu();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 显示
     */
    public void showMenu() {
        // Showing the panel plays the in-animation and sends no callback.
        mClBottom.startAnimation(mBottomInAnim);
        mClBottom.setVisibility(VISIBLE);
    }

    //字体大小默认
    private void resetTextSize(View view) {
        // Resets to FONT_DEFAULT_SIZE whatever the current size is, and always notifies the
        // listener.
        mTextSize = ReaderConfig.FONT_DEFAULT_SIZE;
        mTvRtSizeShow.setText(String.valueOf(ReaderConfig.FONT_DEFAULT_SIZE));
        if (mOnModeClickListener != null) {
            mOnModeClickListener.onChangeTextSize(ReaderConfig.FONT_DEFAULT_SIZE);
        }
    }

    // 缩小字体
    private void decreaseTextSize(View view) {
        // At FONT_MIN_SIZE the size stays put, but the label and onChangeTextSize still run with
        // the unchanged value.
        if (mTextSize > ReaderConfig.FONT_MIN_SIZE) {
            mTextSize--;
        }
        mTvRtSizeShow.setText(String.valueOf(mTextSize));
        if (mOnModeClickListener != null) {
            mOnModeClickListener.onChangeTextSize(mTextSize);
        }
    }

    //增大字体
    private void increaseTextSize(View view) {
        // For example, at FONT_MAX_SIZE a tap leaves the size unchanged, but the label is
        // refreshed and the same value is sent again.
        if (mTextSize < ReaderConfig.FONT_MAX_SIZE) {
            mTextSize++;
        }
        mTvRtSizeShow.setText(String.valueOf(mTextSize));
        if (mOnModeClickListener != null) {
            mOnModeClickListener.onChangeTextSize(mTextSize);
        }
    }

    /**
     * Flips the Boolean tag. Starting from false, it shows the open-eyes icon, stores true in the
     * tag and in ReaderConfig, and calls onShowEyesMode(true).
     */
    private void toggleEyesMode(ImageView imagEyes, View view) {
        boolean tag = (boolean) imagEyes.getTag();
        if (!tag) {
            imagEyes.setImageResource(R.mipmap.ic_bright_open_eyes);

        } else {
            imagEyes.setImageResource(R.mipmap.ic_bright_close_eyes);
        }
        imagEyes.setTag(!tag);
        ReaderConfig.getInstance().setEyesSwitch(!tag);
        if (mOnModeClickListener != null) {
            mOnModeClickListener.onShowEyesMode(!tag);
        }
    }


    /**
     * 阅读页设置监听器
     */
    public interface OnModeClickListener {
        //隐藏事件
        void onHideMenu();

        //更换背景色
        void onChangeBg(int bgTheme);

        //更换阅读模式
        void onChangeReadMode(int pageMode);

        //更换亮度
        void onChangeBrightness(int brightness);

        //切换阅读的字体大小
        void onChangeTextSize(int textSize);

        //开启护眼模式
        void onShowEyesMode(boolean isEyes);
    }

    /**
     * These static wrappers let outside code call the private handlers on a given instance; they
     * add no logic of their own.
     */
    public static void handleBgColorItemClick(ReaderModeView viewManager, List<BookReaderBgColorDto> bookReaderBgColorDtoList, BookReaderBgColorListAdapter bookReaderBgColorListAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        viewManager.onBgColorItemClick(bookReaderBgColorDtoList, bookReaderBgColorListAdapter, adapter, view, position
        );
    }

    public static void resetTextSizeClick(ReaderModeView viewManager, View view) {
        viewManager.resetTextSize(view);
    }

    public static void increaseTextSizeClick(ReaderModeView viewManager, View view) {
        viewManager.increaseTextSize(view);
    }

    public static void decreaseTextSizeClick(ReaderModeView viewManager, View view) {
        viewManager.decreaseTextSize(view);
    }

    public static void toggleEyesModeClick(ReaderModeView decoView, ImageView eyesModeIcon, View view) {
        decoView.toggleEyesMode(eyesModeIcon, view);
    }



}
