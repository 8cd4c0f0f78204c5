/*
 * Loads a chapter's text for the reader, either from the local chapter store or from the network,
 * and then preloads the chapters on either side. loadChapterContent checks the input, looks for
 * stored text and compares update times. It then reports success at once or calls
 * getChapterContentFromNet. A successful fetch decrypts the text, saves it through BookUtils,
 * notifies the view and calls isCanCacheChapterContent. That method hands each neighbour to
 * cacheChapterContent, which reports onPreLoadChapterSuccess with its index. Requests run on the
 * io scheduler, deliver on the main thread and are bound to the lifecycle provider. isLoadChapter
 * is the state shared between the entry point and the foreground fetch.
 */
package com.evvodex.landxs.module.reader.presenter;

import android.text.TextUtils;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.AesUtils;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.landxs.module.book.dto.BookChapterDto;
import com.evvodex.landxs.module.reader.dto.BookReaderDto;
import com.evvodex.landxs.module.reader.dto.BookRecordDto;
import com.evvodex.landxs.module.reader.dto.ChapterContentDto;
import com.evvodex.landxs.module.reader.help.ReaderLoadHelp;
import com.evvodex.landxs.module.reader.view.ReadPageView;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.BookUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ReadPagePresenter extends BasePresenter<ReadPageView> {

    /**
     * Set when a foreground fetch starts and cleared in its success path or its failure callback.
     * While it is set, loadChapterContent starts no new fetch for an uncached chapter. Preloads
     * never read or change it.
     */
    private boolean isLoadChapter; //是否正在加载章节

    public ReadPagePresenter(ReadPageView view) {
        super.attachView(view);
    }

    /**
     * Picks the source for the chapter at index and reports the outcome through the view. Example:
     * with 10 chapters in the list, index 10 fails the bounds check and reports the error code
     * without sending any request.
     */
    public void loadChapterContent(BookReaderDto bookReaderDto, int index) {
        if (bookReaderDto == null || bookReaderDto.getBookChapterList() == null
                || bookReaderDto.getBookChapterList().isEmpty()
                || index >= bookReaderDto.getBookChapterList().size()) {
            if (isViewAttached()) {
                view.onLoadChapterFailed(-994); //-994.章节加载出错
            }
            return;
        }

        // The storage key is the book id, the literal "book", then the section id. For book id 12
        // and section 7 it is 12book7. The success handlers rebuild the key in the same form
        // before saving, so both places must stay in step.
        String chapterPath = bookReaderDto.getBookChapterList().get(index).getBook_id() +
                "book" + bookReaderDto.getBookChapterList().get(index).getSection_id();
        boolean flag = ReaderLoadHelp.getInstance().isChapterCached(bookReaderDto.getBook_id(), chapterPath);
        if (!flag) {
            if (!this.isLoadChapter) {
                //去拉去接口获取数据
                this.getChapterContentFromNet(bookReaderDto, index);
            }
        } else {
            BookChapterDto bookChapterDto = null;
            // Stored text alone is not enough: the saved reading record supplies the chapter's
            // stored update time. With no record, or an index past the record's list, the text is
            // fetched again.
            BookRecordDto bookRecordDto = BookUtils.getInstance().queryBookRecord(bookReaderDto.getBook_id());
            if (bookRecordDto != null) {
                List<BookChapterDto> bookChapterDtoList = bookRecordDto.getBookChapterList();
                if (bookChapterDtoList != null && !bookChapterDtoList.isEmpty()
                        && index < bookChapterDtoList.size()) {
                    bookChapterDto = bookChapterDtoList.get(index);
                }
            }
            if (bookChapterDto != null) {
                long chapterTime = NumFormatUtils.formatToLong(
                        bookChapterDto.getUpdate_time());
                long bookChapterTime = NumFormatUtils.formatToLong(
                        bookReaderDto.getBookChapterList().get(index).getUpdate_time());
                // Example: a stored update_time of 100 and a list update_time of 120 give 100 <
                // 120, so the newer text is fetched. Equal or later stored times reuse what is
                // stored.
                if (chapterTime < bookChapterTime) {
                    //去拉去接口获取数据
                    this.getChapterContentFromNet(bookReaderDto, index);
                } else {
                    // Stored text is current, so the view is told at once and the neighbours are
                    // preloaded afterwards.
                    if (isViewAttached()) {
                        view.onLoadChapterSuccess();
                    }
                    //是否需要缓存前后的章节
                    this.isCanCacheChapterContent(bookReaderDto, index);
                }
            } else {
                //去拉去接口获取数据
                this.getChapterContentFromNet(bookReaderDto, index);
            }
        }
    }

    /**
     * 拉取网络章节接口
     */
    private void getChapterContentFromNet(BookReaderDto bookReaderDto, int index) {
        // Set before subscribing, so a repeated call for an uncached chapter made before the
        // response arrives does not start a second request.
        this.isLoadChapter = true;
        // Book and section ids are encrypted with the public key before sending, and the read
        // source from BookUtils goes as it is.
        RetrofitUtil.getInstance().initRetrofit()
                // 使用RSA公钥加密
                .pullChapterText(AesUtils.encryptRsaPubKey(bookReaderDto.getBookChapterList().get(index).getBook_id()),
                        AesUtils.encryptRsaPubKey(bookReaderDto.getBookChapterList().get(index).getSection_id()),
                        BookUtils.getInstance().getReadFm())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<ChapterContentDto>() {
                    @Override
                    public void onSuccess(ChapterContentDto dto) {
                        // Once the view is gone the response is dropped: nothing is decrypted or
                        // saved.
                        if (!isViewAttached()) return;
                        isLoadChapter = false;
                        try {
                            // Built from the response's ids, not from the requested list entry.
                            String bookChapterId = dto.getBook_id() + "book" + dto.getSection_id();

                            // 解密
                            String content = AesUtils.decrypt(dto.getCtx());

                            if (!TextUtils.isEmpty(bookChapterId)) {
                                // The text is saved before the view is notified, so it is in
                                // storage by the time onLoadChapterSuccess runs. Preloading the
                                // neighbours comes last.
                                BookUtils.getInstance().saveChapterInfo(dto.getBook_id(),
                                        bookChapterId, ReaderLoadHelp.replaceBlank(content));
                                view.onLoadChapterSuccess();
                                isCanCacheChapterContent(bookReaderDto, index);
                            } else {
                                view.onLoadChapterFailed(-999); //-999.下载过程出错
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Reached by any exception from building the key, decrypting or
                            // saving. The loading flag was already cleared above.
                            view.onLoadChapterFailed(-998); //-998.下载过程出错
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // The server or network code reaches the view unchanged. Clearing the flag
                        // lets a later call try again.
                        view.onLoadChapterFailed(code);
                        isLoadChapter = false;
                    }
                });
    }

    /**
     * 预加载前后章节内容
     */
    public void isCanCacheChapterContent(BookReaderDto bookReaderDto, int index) {
        // Preloads index+1 and index-1 when each lies inside the list and BookUtils holds no paged
        // text for it. Example: at index 0 only chapter 1 is considered, because -1 fails the
        // lower bound.
        if (bookReaderDto == null || bookReaderDto.getBookChapterList() == null
                || bookReaderDto.getBookChapterList().isEmpty()) {
            return;
        }
        int nextIndex = index + 1;
        int beforeIndex = index - 1;
        //获取后一章分页数据
        if (nextIndex < bookReaderDto.getBookChapterList().size()
                && BookUtils.getInstance().getCacheTextPageList(nextIndex) == null) {
            this.cacheChapterContent(bookReaderDto, nextIndex);
        }
        //获取前一章分页数据
        if (beforeIndex >= 0 && beforeIndex < bookReaderDto.getBookChapterList().size()
                && BookUtils.getInstance().getCacheTextPageList(beforeIndex) == null) {
            this.cacheChapterContent(bookReaderDto, beforeIndex);
        }
    }

    /**
     * 章节缓存下载
     */
    private void cacheChapterContent(BookReaderDto bookReaderDto, int index) {
        // Having no paged text does not mean the raw text is missing, so the stored text is
        // checked again. If it is present, the view hears about this index at once.
        String chapterPath = bookReaderDto.getBookChapterList().get(index).getBook_id() +
                "book" + bookReaderDto.getBookChapterList().get(index).getSection_id();
        boolean isExist = ReaderLoadHelp.getInstance().isChapterCached(
                bookReaderDto.getBookChapterList().get(index).getBook_id(), chapterPath);
        if (!isExist) {
            RetrofitUtil.getInstance().initRetrofit()
                    // 使用RSA公钥加密
                    .pullChapterText(AesUtils.encryptRsaPubKey(bookReaderDto.getBookChapterList().get(index).getBook_id()),
                            AesUtils.encryptRsaPubKey(bookReaderDto.getBookChapterList().get(index).getSection_id()),
                            BookUtils.getInstance().getReadFm())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mLifecycleProvider.bindToLifecycle())
                    .subscribe(new AbstractDtoObserver<ChapterContentDto>() {
                        @Override
                        public void onSuccess(ChapterContentDto dto) {
                            // This path never touches isLoadChapter, so preloads can run alongside
                            // the foreground fetch and alongside each other.
                            if (!isViewAttached()) return;
                            try {
                                String bookChapterId = dto.getBook_id() + "book" + dto.getSection_id();
                                // 解密
                                String content = AesUtils.decrypt(dto.getCtx());
                                if (!TextUtils.isEmpty(bookChapterId)) {
                                    BookUtils.getInstance().saveChapterInfo(dto.getBook_id(), bookChapterId,
                                            ReaderLoadHelp.replaceBlank(content));
                                    // Reports which neighbour index is now stored.
                                    view.onPreLoadChapterSuccess(index);
                                } else {
                                    view.onLoadChapterFailed(-996); //-996.下载过程出错
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                view.onLoadChapterFailed(-995); //-995.下载过程出错
                            }
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            // A preload failure uses the same failure callback as the current
                            // chapter and passes the server code.
                            view.onLoadChapterFailed(code);
                        }
                    });
        } else {
            view.onPreLoadChapterSuccess(index);
        }
    }


    /**
     * 上报章节阅读统计
     *
     * @param bookId      书id
     * @param sectionId   章节id
     */
    public void pushStatBookChapter(String bookId,String sectionId,int spent,int nonAdSpent){
        // Sends the reading time for one chapter; spent and nonAdSpent are forwarded unchanged.
        // Both callbacks are empty, so the outcome never reaches the view.
        RetrofitUtil.getInstance().initRetrofit()
                .pushStatBookChapter(bookId,sectionId,spent,nonAdSpent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<ChapterContentDto>() {
                    @Override
                    public void onSuccess(ChapterContentDto dto) {
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }

}
