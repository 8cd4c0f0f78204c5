/*
 * Wraps the book-detail screen's view tree and holds a typed, final reference to each named child,
 * so callers reach views through fields instead of repeated id lookups. Control runs from either
 * inflate overload into bind, and bind into the private constructor. bind looks up the required
 * ids one after another under the root and stops at the first one it cannot find, throwing an
 * exception that names that id. The detail_like child is not kept as a plain view but wrapped in
 * its own ItemBookLibFirstBinding. Once built, a binding's references never change.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.reader.help.ReaderChapterView;
import com.evvodex.landxs.widget.ExpandableTextView;
import com.evvodex.landxs.widget.MyScrollView;

/**
 * Instances come only from bind, so every field of an existing binding was found and checked for
 * null before the constructor ran.
 */
public final class ActivityBookDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same inflated root object here and to clBg.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind casts the root to fill it rather than
     * searching for a child id.
     */
    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final ConstraintLayout clChapterList;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * A nested binding rather than a view; it wraps the view found under the detail_like id, and
     * its own fields come from ItemBookLibFirstBinding.bind.
     */
    @NonNull
    public final ItemBookLibFirstBinding detailLike;

    @NonNull
    public final ImageView ivMoreIc;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final ImageView ivTopCover;

    @NonNull
    public final RelativeLayout llBottom;

    @NonNull
    public final LinearLayout llLabel;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final RelativeLayout pageContainer;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlComment;

    @NonNull
    public final RecyclerView ryComment;

    @NonNull
    public final RecyclerView ryLabel;

    /**
     * Declared with the custom MyScrollView type, so the layout must put that class under
     * scroll_view or the lookup's cast fails.
     */
    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final ConstraintLayout toolBar;

    @NonNull
    public final TextView tvAuthorName;

    @NonNull
    public final TextView tvChapterNum;

    @NonNull
    public final TextView tvComment;

    /**
     * Typed as the custom ExpandableTextView, which bind casts to directly from the lookup result.
     */
    @NonNull
    public final ExpandableTextView tvDetailDec;

    @NonNull
    public final TextView tvDetailDiscount;

    @NonNull
    public final TextView tvDetailStatus;

    @NonNull
    public final TextView tvDetailTitle;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvReadNow;

    @NonNull
    public final TextView tvReaderNum;

    @NonNull
    public final TextView tvTopName;

    @NonNull
    public final TextView tvTopScore;

    /**
     * Typed as ReaderChapterView, so callers reach its own methods without casting.
     */
    @NonNull
    public final ReaderChapterView vChapter;

    /**
     * Kept as a bare View because nothing beyond the base View type is required of it.
     */
    @NonNull
    public final View vGrayLine;

    @NonNull
    public final ViewPager vpDetail;

    /**
     * Private, so bind is the only way in; it receives 34 references in a fixed order that must
     * match the argument list bind builds.
     */
    private ActivityBookDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clChapterList,
            @NonNull ConstraintLayout clTop, @NonNull ItemBookLibFirstBinding detailLike,
            @NonNull ImageView ivMoreIc, @NonNull ImageView ivShare, @NonNull ImageView ivStar,
            @NonNull ImageView ivTopCover, @NonNull RelativeLayout llBottom,
            @NonNull LinearLayout llLabel, @NonNull LinearLayout llLayout,
            @NonNull RelativeLayout pageContainer, @NonNull RelativeLayout rlBack,
            @NonNull RelativeLayout rlComment, @NonNull RecyclerView ryComment,
            @NonNull RecyclerView ryLabel, @NonNull MyScrollView scrollView,
            @NonNull ConstraintLayout toolBar, @NonNull TextView tvAuthorName,
            @NonNull TextView tvChapterNum, @NonNull TextView tvComment,
            @NonNull ExpandableTextView tvDetailDec, @NonNull TextView tvDetailDiscount,
            @NonNull TextView tvDetailStatus, @NonNull TextView tvDetailTitle,
            @NonNull TextView tvGrade, @NonNull TextView tvReadNow, @NonNull TextView tvReaderNum,
            @NonNull TextView tvTopName, @NonNull TextView tvTopScore,
            @NonNull ReaderChapterView vChapter, @NonNull View vGrayLine,
            @NonNull ViewPager vpDetail) {
        // Each parameter goes to the field of the same name; many share a type (over a dozen
        // TextViews), so swapping two here or in bind would compile yet wire the wrong view.
        this.rootView = rootView;
        this.clBg = clBg;
        this.clChapterList = clChapterList;
        this.clTop = clTop;
        this.detailLike = detailLike;
        this.ivMoreIc = ivMoreIc;
        this.ivShare = ivShare;
        this.ivStar = ivStar;
        this.ivTopCover = ivTopCover;
        this.llBottom = llBottom;
        this.llLabel = llLabel;
        this.llLayout = llLayout;
        this.pageContainer = pageContainer;
        this.rlBack = rlBack;
        this.rlComment = rlComment;
        this.ryComment = ryComment;
        this.ryLabel = ryLabel;
        this.scrollView = scrollView;
        this.toolBar = toolBar;
        this.tvAuthorName = tvAuthorName;
        this.tvChapterNum = tvChapterNum;
        this.tvComment = tvComment;
        this.tvDetailDec = tvDetailDec;
        this.tvDetailDiscount = tvDetailDiscount;
        this.tvDetailStatus = tvDetailStatus;
        this.tvDetailTitle = tvDetailTitle;
        this.tvGrade = tvGrade;
        this.tvReadNow = tvReadNow;
        this.tvReaderNum = tvReaderNum;
        this.tvTopName = tvTopName;
        this.tvTopScore = tvTopScore;
        this.vChapter = vChapter;
        this.vGrayLine = vGrayLine;
        this.vpDetail = vpDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The view a caller hands to setContentView or adds to a hierarchy; it is the inflated
        // layout root, not a child.
        return rootView;
    }

    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against
        // any container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterwards if asked; the
        // parent, when given, still lets LayoutInflater build fitting layout parameters. Passing
        // attachToParent as true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing-id failure leaves the root already added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityBookDetailBinding bind(@NonNull View rootView) {
        // The root layout itself is the background container.
        ConstraintLayout clBg = (ConstraintLayout) rootView;
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A labeled block: any break skips the return below and falls through to the throw, where
        // id still holds the last id tried. For example, if cl_chapter_list is found but cl_top is
        // absent, id equals R.id.cl_top at the break, and the exception names cl_top.
        missingId: {
            id = R.id.cl_chapter_list;
            // findChildViewById searches the root's descendants, not the root itself, and its
            // generic return is cast to the declared type on assignment, so a view of another
            // class under this id throws ClassCastException here rather than returning null.
            ConstraintLayout clChapterList = ViewBindings.findChildViewById(rootView, id);
            if (clChapterList == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            // Looked up as a plain View, because it only serves as the root handed to the nested
            // binding below.
            id = R.id.detail_like;
            View detailLike = ViewBindings.findChildViewById(rootView, id);
            if (detailLike == null) {
                break missingId;
            }
            // Wrapping happens after the null check, so ItemBookLibFirstBinding.bind is never
            // given null.
            ItemBookLibFirstBinding binddetailLike = ItemBookLibFirstBinding.bind(detailLike);

            id = R.id.iv_more_ic;
            ImageView ivMoreIc = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreIc == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_star;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.iv_top_cover;
            ImageView ivTopCover = ViewBindings.findChildViewById(rootView, id);
            if (ivTopCover == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_label;
            LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
            if (llLabel == null) {
                break missingId;
            }

            id = R.id.ll_layout;
            LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
            if (llLayout == null) {
                break missingId;
            }

            id = R.id.page_container;
            RelativeLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
            if (pageContainer == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_comment;
            RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
            if (rlComment == null) {
                break missingId;
            }

            id = R.id.ry_comment;
            RecyclerView ryComment = ViewBindings.findChildViewById(rootView, id);
            if (ryComment == null) {
                break missingId;
            }

            id = R.id.ry_label;
            RecyclerView ryLabel = ViewBindings.findChildViewById(rootView, id);
            if (ryLabel == null) {
                break missingId;
            }

            // As with each lookup, order matters only for which id gets reported: the first absent
            // id in this sequence wins even if later ones are missing too.
            id = R.id.scroll_view;
            MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_author_name;
            TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorName == null) {
                break missingId;
            }

            id = R.id.tv_chapter_num;
            TextView tvChapterNum = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterNum == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_detail_dec;
            ExpandableTextView tvDetailDec = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailDec == null) {
                break missingId;
            }

            id = R.id.tv_detail_discount;
            TextView tvDetailDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailDiscount == null) {
                break missingId;
            }

            id = R.id.tv_detail_status;
            TextView tvDetailStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailStatus == null) {
                break missingId;
            }

            id = R.id.tv_detail_title;
            TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTitle == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_read_now;
            TextView tvReadNow = ViewBindings.findChildViewById(rootView, id);
            if (tvReadNow == null) {
                break missingId;
            }

            id = R.id.tv_reader_num;
            TextView tvReaderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvReaderNum == null) {
                break missingId;
            }

            id = R.id.tv_top_name;
            TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopName == null) {
                break missingId;
            }

            id = R.id.tv_top_score;
            TextView tvTopScore = ViewBindings.findChildViewById(rootView, id);
            if (tvTopScore == null) {
                break missingId;
            }

            id = R.id.v_chapter;
            ReaderChapterView vChapter = ViewBindings.findChildViewById(rootView, id);
            if (vChapter == null) {
                break missingId;
            }

            // Fetched with the base View type, so any view class placed under v_gray_line
            // satisfies it.
            id = R.id.v_gray_line;
            View vGrayLine = ViewBindings.findChildViewById(rootView, id);
            if (vGrayLine == null) {
                break missingId;
            }

            id = R.id.vp_detail;
            ViewPager vpDetail = ViewBindings.findChildViewById(rootView, id);
            if (vpDetail == null) {
                break missingId;
            }

            // rootView is cast a second time and passed as both the root and clBg, which gives the
            // two fields one shared instance.
            return new ActivityBookDetailBinding((ConstraintLayout) rootView, clBg, clChapterList,
                    clTop, binddetailLike, ivMoreIc, ivShare, ivStar, ivTopCover, llBottom,
                    llLabel, llLayout, pageContainer, rlBack, rlComment, ryComment, ryLabel,
                    scrollView, toolBar, tvAuthorName, tvChapterNum, tvComment, tvDetailDec,
                    tvDetailDiscount, tvDetailStatus, tvDetailTitle, tvGrade, tvReadNow,
                    tvReaderNum, tvTopName, tvTopScore, vChapter, vGrayLine, vpDetail);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message; the id comes from R, so a name exists for it.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception reaches whoever called bind or inflate, and no partially filled binding is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
