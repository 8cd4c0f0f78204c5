/*
 * An overlay view for the reader that shows a horizontally snapping gallery of recommended book
 * cards and, under it, details of one book: title, description, tag chips, bookshelf state, and
 * audio and video buttons. The constructor binds every child view, gives each button a listener
 * that receives this view, and sets up the gallery so card 3 starts selected. setData then pads
 * the book list with a null at each end, hands it to the card adapter and shows entry 3. showBook
 * refreshes the detail area for a list index, and the gallery's BookSelectedListener receives both
 * this view and its layout manager.
 */
package com.evvodex.landxs.module.reader.help;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.main.dto.BookLibDto;
import com.evvodex.landxs.widget.cardgrally.GalleryLayoutManager;

import util.DisplayUtils;
import decoration.SpaceItemDecoration;
import adapter.BookCardAdapter;
import adapter.TagAdapter;

import java.util.List;

public class ReaderBookRecommendView extends FrameLayout {

    /**
     * These views are all looked up once in the constructor from the inflated layout and are never
     * reassigned.
     */
    public final TextView titleText, bookTitleText, bookDescText;
    public final ImageView addIV;
    public final TextView addTV;

    public final RecyclerView tagsRV;
    public final BookCardAdapter galleryAdapter;
    public final TagAdapter tagsAdapter;

    public final LinearLayout addLayout, audioBtn, videoBtn;
    /**
     * The last non-null book passed through showBook; it keeps its old value when showBook returns
     * early.
     */
    public BookCommonDto currentBook;


    /**
     * Pixel sizes converted from dp when the view is created, both passed to SpaceItemDecoration
     * for the tag row.
     */
    public final int spacingLarge = DisplayUtils.dp(18.0f);
    public final int spacingSmall = DisplayUtils.dp(5.0f);
    /**
     * The decoration currently attached to tagsRV, kept so that showBook can remove it before
     * adding one for the next book; otherwise the spacings would stack up.
     */
    public SpaceItemDecoration itemDecoration;

    /**
     * Wall-clock milliseconds at construction.
     */
    public long startTime;

    /**
     * The list given to setData, including its two null padding entries, so index 0 and the last
     * index are always null once set.
     */
    public List<BookCommonDto> books;
    public int selectedIndex = 0;

    public interface OnMenuClickListener {
    }

    public OnMenuClickListener menuClickListener;

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.menuClickListener = listener;
    }


    public ReaderBookRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // Passing this as parent with attachToRoot true places the layout inside this FrameLayout,
        // so the returned view is this view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_reader_book_recommend, this, true);

        titleText = view.findViewById(R.id.tv_reader_recommend_title);
        bookTitleText = view.findViewById(R.id.tv_reader_recommend_book_title);
        bookDescText = view.findViewById(R.id.tv_reader_recommend_book_desc);
        addIV = view.findViewById(R.id.iv_add_bookshelf);
        addTV = view.findViewById(R.id.tv_add_shelf);
        addLayout = view.findViewById(R.id.ll_add_bookshelf);
        audioBtn = view.findViewById(R.id.ll_audio_play);
        videoBtn = view.findViewById(R.id.ll_video_play);
        TextView readNowBtn = view.findViewById(R.id.tv_read_now);
        ImageView closeBtn = view.findViewById(R.id.iv_reader_recommend_close);

        addLayout.setOnClickListener(new AddShelfClickListener(this));
        audioBtn.setOnClickListener(new AudioPlayClickListener(this));
        videoBtn.setOnClickListener(new VideoPlayClickListener(this));
        readNowBtn.setOnClickListener(new ReadNowClickListener(this));
        closeBtn.setOnClickListener(new CloseClickListener(this));

        // 轮播布局管理器
        RecyclerView galleryRV = view.findViewById(R.id.ry_book_recommend);
        // Three cards are visible at once, 16dp apart, and orientation 0 matches
        // RecyclerView.HORIZONTAL.
        GalleryLayoutManager galleryLayoutManager = new GalleryLayoutManager();
        galleryLayoutManager.itemSpacing = DisplayUtils.dp(16.0f);
        galleryLayoutManager.visibleCount = 3;
        galleryLayoutManager.scaleRatio = 0.8f;
        galleryLayoutManager.firstVisiblePosition = 0;
        galleryLayoutManager.initialSelectedPosition = 0;
        galleryLayoutManager.currentSelectedPosition = -1;
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        galleryLayoutManager.snapHelper = snapHelper;
        galleryLayoutManager.orientation = 0;
        // The null check comes after the manager is configured but before anything is attached, so
        // a layout without the gallery fails fast here.
        if (galleryRV == null) {
            throw new IllegalArgumentException("The attach RecycleView must not null!!");
        }
        // 绑定到列表，初始选中第 3 项
        galleryLayoutManager.initialSelectedPosition = Math.max(0, 3);
        galleryRV.setLayoutManager(galleryLayoutManager);
        // The snap helper is attached after the layout manager is set, so flings stop on exactly
        // one card.
        snapHelper.attachToRecyclerView(galleryRV);

        galleryLayoutManager.onItemSelectedListener = new BookSelectedListener(this, galleryLayoutManager);

        galleryAdapter = new BookCardAdapter();
        galleryRV.setAdapter(galleryAdapter);

        tagsRV = view.findViewById(R.id.rv_reader_recommend_tags);
        tagsRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        tagsAdapter = new TagAdapter(1);
        tagsRV.setAdapter(tagsAdapter);

        startTime = System.currentTimeMillis();
    }

    /**
     * Returns without change when books is unset, when position is past the end, or when the entry
     * is a null padding slot, so indices 0 and size-1 never change the details.
     */
    public final void showBook(int position) {
        if (books != null && books.size() > position) {
            BookCommonDto book = books.get(position);
            if (book == null) {
                return;
            }

            currentBook = book;

            // 标签列表
            if (itemDecoration != null) {
                tagsRV.removeItemDecoration(itemDecoration);
                itemDecoration = null;
            }
            if (book.getTags() != null && !book.getTags().isEmpty()) {
                // The second argument is the last tag index, for example 4 tags give 3.
                itemDecoration = new SpaceItemDecoration(spacingSmall, book.getTags().size() - 1,
                        spacingLarge, spacingLarge, 0);
                tagsRV.addItemDecoration(itemDecoration);
                tagsRV.setVisibility(VISIBLE);
            } else {
                tagsRV.setVisibility(GONE);
            }
            // Runs whether or not tags exist, so the adapter also receives an empty or null list
            // and the previous book's tags are replaced.
            tagsAdapter.setData(book.getTags());

            // 书信息
            bookTitleText.setText(book.getTitle());
            bookDescText.setText(book.getDesc());
            // The same isAdded flag picks the icon, the text colour and the label, so all three
            // always agree.
            addIV.setImageResource(book.isAdded() ? R.mipmap.ic_book_detail_added : R.mipmap.ic_book_detail_no_added);
            addTV.setTextColor(book.isAdded() ? getResources().getColor(R.color.color_ff7323) : getResources().getColor(R.color.color_333333));
            addTV.setText(book.isAdded() ? getContext().getString(R.string.page_detail_added_shelf) :
                    getContext().getString(R.string.page_detail_add_shelf));

            // 朗读和影视按钮
            audioBtn.setVisibility(book.getAudioCount() > 0 ? VISIBLE : GONE);
            videoBtn.setVisibility(book.getVideoCount() > 0 ? VISIBLE : GONE);
        }
    }

    /**
     * A null dto, or a book list shorter than 5, leaves the view unchanged.
     */
    public void setData(BookLibDto.CommonLayoutDto.CommonDto dto) {
        if (dto == null) {
            return;
        }

        // 设置标题
        if (dto.getBookList() != null && dto.getBookList().size() >= 5) {
            titleText.setText(dto.getTitle());

            books = dto.getBookList();
            // The padding is added to the dto's own list in place, so that list must be mutable.
            // For example, 5 books become 7 entries: index 0 and index 6 are null, indices 1 to 5
            // are real, and index 3 is the middle real book.
            books.add(0, null);
            books.add(null);

            galleryAdapter.setData(books);

            // 首次展示
            showBook(3);
        }
    }


}
