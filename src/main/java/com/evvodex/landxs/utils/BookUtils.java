/*
 * Singleton that holds the reader's in-memory caches along with several book storage helpers. It
 * keeps the current book's chapter list and, for each chapter index, the laid-out text pages.
 * putTextPageList sizes its map from the chapter list, so setBookChapterListCache must have stored
 * a non-empty list first. It also keeps two read-source values in SpUtils, converts book lists to
 * and from JSON with Gson, looks up LitePal rows, and writes chapter text to disk in encrypted
 * form.
 */
package com.evvodex.landxs.utils;

import android.text.TextUtils;

import com.evvodex.common.utils.AesUtils;
import com.evvodex.common.utils.IoUtils;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.module.book.dto.BookChapterDto;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.book.dto.LibraryShelfRecordDto;
import com.evvodex.landxs.module.main.dto.BookShelfDto;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.reader.dto.BookRecordDto;
import com.evvodex.landxs.module.reader.dto.TextPageDto;
import com.evvodex.landxs.module.reader.help.ReaderLoadHelp;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class BookUtils {
    /**
     * Volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private volatile static BookUtils INSTANCE = null;

    public static BookUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (BookUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BookUtils();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Keyed by chapter index; null until the first putTextPageList and set back to null by
     * clearTextPageMap.
     */
    private Map<Integer, List<TextPageDto>> mTextPageMap;
    private List<BookChapterDto> mBookChapterList;

    public void putReadFmDirect(int fmDirect) {
        SpUtils.put("READ_FM_DIRECT", fmDirect);
    }
    public void cleanReadFmDirect() {
        SpUtils.put("READ_FM_DIRECT", 0);
    }
    public void putReadFmIndirect(int fmIndirect) {
        SpUtils.put("READ_FM_INDIRECT", fmIndirect);
    }
    public void cleanReadFmIndirect() {
        SpUtils.put("READ_FM_INDIRECT", 0);
    }
    /**
     * The direct value wins, and the indirect one is used only while the direct value is 0, so 0
     * means unset for both. For example, direct 0 with indirect 5 returns 5, and direct 3 returns
     * 3.
     */
    public int getReadFm() {
        int fmDirect = SpUtils.get("READ_FM_DIRECT", 0);
        if (fmDirect == 0) {
            return SpUtils.get("READ_FM_INDIRECT", 0);
        } else {
            return fmDirect;
        }
    }

    /**
     * Only the direct read-source value is reset here; the indirect value survives clearing the
     * cache.
     */
    public void clearCache() {
        if (mBookChapterList != null) {
            mBookChapterList.clear();
            mBookChapterList = null;
        }
        clearTextPageMap();
        cleanReadFmDirect();
    }

    public void clearTextPageMap() {
        if (mTextPageMap != null) {
            mTextPageMap.clear();
            mTextPageMap = null;
        }
    }

    public List<TextPageDto> getCacheTextPageList(int chapterIndex) {
        if (mTextPageMap != null) {
            // Null is returned both when nothing has been cached yet and when this chapter has no
            // entry.
            return mTextPageMap.get(chapterIndex);
        }
        return null;
    }

    public void putTextPageList(int chapterIndex, List<TextPageDto> textPageDtoList) {
        if (mTextPageMap == null) {
            // The first put reads the chapter list's size as the initial capacity, so the chapter
            // list cache must already be set.
            mTextPageMap = new HashMap<>(mBookChapterList.size());
        }
        // The first write wins: an existing entry for the index is kept until clearTextPageMap
        // drops the whole map.
        if (getCacheTextPageList(chapterIndex) == null) {
            mTextPageMap.put(chapterIndex, textPageDtoList);
        }
    }

    public List<BookChapterDto> getBookChapterListCache() {
        return mBookChapterList;
    }

    /**
     * The field is refilled instead of pointing at the caller's list, so later changes to the
     * argument do not reach the cache. Null or empty input leaves the cache null.
     */
    public void setBookChapterListCache(List<BookChapterDto> bookChapterList) {
        if (mBookChapterList == null) {
            mBookChapterList = new ArrayList<>();
        } else {
            mBookChapterList.clear();
        }

        if (bookChapterList == null || bookChapterList.isEmpty()) {
            mBookChapterList = null;
        } else {
            mBookChapterList.addAll(bookChapterList);
        }
    }

    public List<BookCommonDto> getCurrBookList(String bookJson){
        // Empty JSON and a parse error both return null, so callers cannot tell them apart.
        if (TextUtils.isEmpty(bookJson)) return null;
        try {
            return GsonUtil.gson().fromJson(bookJson, new TypeToken<List<BookCommonDto>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public String getCurrBookListJson(List<BookCommonDto> bookList){
        return GsonUtil.gson().toJson(bookList);
    }

    public List<BookShelfDto.ItemDto> getCurrBookShelfDtoList(String bookJson){
        try {
            return GsonUtil.gson().fromJson(bookJson, new TypeToken<List<BookShelfDto.ItemDto>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public BookRecordDto queryBookRecord(String bookId){
        // Returns the first row whose bookId matches.
        return LitePal.where("bookId = ?", bookId).findFirst(BookRecordDto.class);
    }

    public LibraryShelfRecordDto queryShelfRecordByContentId(String bookId, int contentType){
        if (TextUtils.isEmpty(bookId)){
            return null;
        }
        // The column matched depends on the content type: audio_id for audio, video_id for video
        // and book_id for all other types. content_type is compared as a string.
        if (contentType == ContentType.AUDIO){
            return LitePal.where("audio_id = ? and content_type = ?",
                    bookId, String.valueOf(contentType)).findFirst(LibraryShelfRecordDto.class);
        } else if (contentType == ContentType.VIDEO){
            return LitePal.where("video_id = ? and content_type = ?",
                    bookId, String.valueOf(contentType)).findFirst(LibraryShelfRecordDto.class);
        } else {
            return LitePal.where("book_id = ? and content_type = ?",
                    bookId, String.valueOf(contentType)).findFirst(LibraryShelfRecordDto.class);
        }
    }


    public LibraryShelfRecordDto queryBookShelfRecordByRackId(String bookId, int contentType){
        // The bookId argument is matched against the rack_id column.
        return LitePal.where("rack_id = ? and content_type = ?", bookId, String.valueOf(contentType)).findFirst(LibraryShelfRecordDto.class);
    }

    /**
     * 保存章节详情信息
     */
    public void saveChapterInfo(final String bookId, final String chapterId, String chapterInfo) {
        BufferedWriter bw = null;
        File file = null;
        File encryFile = null;
        try {
            // The plain text is written to a file first and then encrypted into a sibling file
            // whose chapter id has "ay" appended. On success, only the encrypted copy remains.
            file = ReaderLoadHelp.getInstance().getBookFile(bookId, chapterId);
            bw = new BufferedWriter(new FileWriter(file));
            bw.write(chapterInfo);
            // The flush puts the whole text on disk before AesUtils reads the file; the writer
            // itself is closed in finally.
            bw.flush();

            // 加密文件
            encryFile = ReaderLoadHelp.getInstance().getBookFile(bookId, chapterId + "ay");
            AesUtils.encryptFile(file, encryFile);

            // 删除原文件
            if (file.exists()) file.delete();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, both the plain file and the encrypted file are deleted if they
            // exist.
            if (file != null && file.exists()) file.delete();
            if (encryFile != null && encryFile.exists()) encryFile.delete();
        } finally {
            IoUtils.close(bw);
        }
    }

}
