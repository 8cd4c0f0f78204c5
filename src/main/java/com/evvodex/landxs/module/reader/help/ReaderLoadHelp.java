/*
 * Splits a cached book chapter into screen-sized text pages and supplies related reader helpers:
 * colour lookup by background type, cache file paths and the reading record. getCurrChapterContent
 * decrypts the cached chapter into a temporary file, stores the book title, chapter title and
 * position in the shared fields, and passes a reader to getTextPages. getTextPages measures the
 * title and body heights with TextPaint, wraps each line with StaticLayout and spends the visible
 * height line by line. Whenever the remaining height runs out, it hands the collected lines to
 * createPage, which adds one TextPageDto. Because the class is a singleton, those fields always
 * describe the chapter from the most recent getCurrChapterContent call.
 */
package com.evvodex.landxs.module.reader.help;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.evvodex.common.utils.AesUtils;
import com.evvodex.common.utils.IoUtils;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.StringUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.config.SpConstant;
import com.evvodex.landxs.module.book.dto.BookChapterDto;
import com.evvodex.landxs.module.reader.dto.BookRecordDto;
import com.evvodex.landxs.module.reader.dto.TextPageDto;
import com.evvodex.landxs.utils.BookUtils;
import com.evvodex.landxs.utils.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReaderLoadHelp {
    private static volatile ReaderLoadHelp INSTANCE;

    /**
     * Chapter being paginated. getCurrChapterContent sets these, and getTextPages and createPage
     * read them when measuring and stamping each page.
     */
    private String mBookTitle;
    private String mChapterTitle;
    private int mChapterPos;

    /**
     * Double-checked locking: the volatile INSTANCE and the second null test inside the lock
     * ensure only one instance is created when several threads call this at the same time.
     */
    public static ReaderLoadHelp getInstance() {
        if (INSTANCE == null) {
            synchronized (ReaderLoadHelp.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ReaderLoadHelp();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Reads the chapter one source line at a time and wraps each line to the visible width. Each
     * wrapped line costs its height from a running budget, and a page is emitted when the budget
     * is spent. The reader is always closed here.
     */
    private List<TextPageDto> getTextPages(BufferedReader bufferedReader) {
        // Pagination needs a measured view, so this throws until ReaderConfig holds a non-zero
        // visible width and height.
        if (ReaderConfig.mVisibleHeight == 0 || ReaderConfig.mVisibleWidth == 0)
            throw new IllegalArgumentException("可视区域异常");

        TextPaint titlePaint = new TextPaint();
        TextPaint textPaint = new TextPaint();

        // 标题画笔
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        titlePaint.setTextSize(SizeUtil.sp2px(14));
        // The book title is measured at a fixed 14sp. Its height is charged only on the page of
        // chapter position 0.
        int bookTitleHeight = getFontTitleHeight(titlePaint, mBookTitle);

        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        // The chapter title uses the body text size plus 2sp and is wrapped to the visible width,
        // so a long title may take several lines of height.
        titlePaint.setTextSize(SizeUtil.sp2px(ReaderConfig.getInstance().getTextSize() + 2));
        int titleHeight = getFontTitleHeight(titlePaint, mChapterTitle);

        // 内容画笔
        textPaint.setTextSize(SizeUtil.sp2px(ReaderConfig.getInstance().getTextSize()));
        int textHeight = getFontTextHeight(textPaint);

        List<String> pageLines = new ArrayList<>();
        List<TextPageDto> result = new ArrayList<>();

        // 标题
        float visibleHeight = ReaderConfig.mVisibleHeight;   //可视区域总高度

        // The title plus an empty line opens the first page. Its cost is the title height plus one
        // body line height.
        pageLines.add(mChapterTitle + "\n\n");
        visibleHeight -= titleHeight + textHeight;
        if (mChapterPos == 0) {
            visibleHeight -= bookTitleHeight + ReaderConfig.FONT_BOOK_TITLE_PADDING;
        }

        String content;

        try {
            while ((content = bufferedReader.readLine()) != null) {
                // 处理段落
                if (content.length() == 0) {
                    pageLines.add("\n\n");
                    // An empty source line marks a paragraph break and costs one line plus twice
                    // the line padding. For example, with textHeight 40 and padding 10 it takes 60
                    // from the budget.
                    visibleHeight -= textHeight + ReaderConfig.FONT_LINE_SPACE_PADDING * 2;
                    // A page is full once the remaining height cannot fit one more line with its
                    // padding. With the numbers above, that happens at 50 or less.
                    if (visibleHeight <= textHeight + ReaderConfig.FONT_LINE_SPACE_PADDING) {
                        // 满一页
                        createPage(result, pageLines);

                        visibleHeight = ReaderConfig.mVisibleHeight;
                        pageLines.clear();
                    }
                }
                // 处理行宽
                while (content.length() > 0) {
                    // The check runs before each wrapped line. After a break, continue retries the
                    // same remaining text on the fresh page, whose budget is the full visible
                    // height with no title charge.
                    if (visibleHeight <= textHeight + ReaderConfig.FONT_LINE_SPACE_PADDING) {
                        // 满一页
                        createPage(result, pageLines);

                        visibleHeight = ReaderConfig.mVisibleHeight;
                        pageLines.clear();
                        continue;
                    }

                    // The whole remaining paragraph is laid out again, but only its first line is
                    // kept. The rest is wrapped on the next pass until content is empty.
                    StaticLayout contentLayout = new StaticLayout(content,
                            textPaint,
                            ReaderConfig.mVisibleWidth,
                            Layout.Alignment.ALIGN_NORMAL,
                            1f,
                            0f,
                            false);
                    if (contentLayout.getLineCount() > 0) {
                        // 第一行的结束位置
                        int lineEnd = contentLayout.getLineEnd(0);
                        String lineStr = content.substring(0, lineEnd);

                        pageLines.add(lineStr);
                        visibleHeight -= textHeight + ReaderConfig.FONT_LINE_SPACE_PADDING;
                        if (lineEnd <= content.length()) {
                            content = content.substring(lineEnd);
                        }
                    }
                }
            }

            // 如果还有行，创建最后1页
            if (!pageLines.isEmpty()) {
                createPage(result, pageLines);

                pageLines.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.close(bufferedReader);
        }
        return result;
    }

    /***
     * 创建章节的每一页
     *
     * @param pages
     * @param pageLines
     */
    private void createPage(List<TextPageDto> pages, List<String> pageLines) {
        TextPageDto textPage = new TextPageDto();
        textPage.setBookTitle(mBookTitle);
        textPage.setChapterTitle(mChapterTitle);
        textPage.setChapterPos(mChapterPos);
        // The page index is the count of pages already added, and it becomes this page's position.
        textPage.setPagePos(pages.size());

        int emptyTokenNum = 0;
        StringBuilder pageContent = new StringBuilder();

        for (int i = 0, size = pageLines.size(); i < size; i++) {
            String lineTxt = pageLines.get(i);
            if (TextUtils.isEmpty(StringUtils.replaceBlank(lineTxt))) {
                emptyTokenNum++;
            } else {
                emptyTokenNum = 0;
            }
            //连续空行最多保留两行
            if (emptyTokenNum <= 2) {
                //删除最后一个\n
                if (i == pageLines.size() - 1) {
                    lineTxt = lineTxt.replace("\n\n", "\n");
                }
                // A blank first line (empty-token count 1 at index 0) is dropped, so a page that
                // starts after a break does not open with an empty line.
                if (!(i == 0 && emptyTokenNum == 1))
                    pageContent.append(lineTxt);
            }
        }
        // 文章内容
        if (!TextUtils.isEmpty(pageContent.toString())) {
            textPage.setContent(pageContent.toString());
            pages.add(textPage);
        }
    }

    /**
     * 获取标题字体的高度
     *
     * @param paint 标题画笔
     * @param text  标题文字
     * @return 标题高度
     */
    private int getFontTitleHeight(TextPaint paint, String text) {
        //按可视宽度排版后计算高度
        StaticLayout sl = new StaticLayout(text, paint,
                ReaderConfig.mVisibleWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        return sl.getHeight();
    }

    /**
     * 获取内容字体的高度
     *
     * @param paint 内容画笔
     * @return 内容高度
     */
    private int getFontTextHeight(Paint paint) {
        // The ascent is negative, so descent minus ascent is the full glyph height. For example,
        // ascent -30.2, descent 7.9 and leading 0 give 38.1, which the ceiling rounds up to 39 px.
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent + fm.leading);
    }

    /***
     * 将换行统一替换为空行，并加上缩进
     *
     * @return 替换\n,加上缩进后的数据
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\\s*\\n+\\s*");
            Matcher m = p.matcher("  " + str);
            dest = m.replaceAll("\n\n  ");
        }
        return dest;
    }

    /***
     * 根据类型给相应的背景or文字颜色
     *
     * @param context
     * @param bgType
     * @param textOrBg 颜色类别：1、2 或其他值
     * @return textOrBgColor 文字or背景颜色
     */
    public int getBgOrTextColor(Context context, int bgType, int textOrBg) {
        int textOrBgColor;
        switch (bgType) {
            case ReaderConfig.READ_BG_1:
                textOrBgColor = ContextCompat.getColor(context, (1 == textOrBg ? R.color.color_F0EDE4 : (2 == textOrBg ? R.color.color_B8B29E : R.color.color_4D493D)));
                break;
            case ReaderConfig.READ_BG_2:
                textOrBgColor = ContextCompat.getColor(context, (1 == textOrBg ? R.color.color_E4F0E4 : (2 == textOrBg ? R.color.color_9FB89E : R.color.color_3E4D3D)));
                break;
            case ReaderConfig.READ_BG_3:
                textOrBgColor = ContextCompat.getColor(context, (1 == textOrBg ? R.color.color_F0E4E9 : (2 == textOrBg ? R.color.color_B89EA9 : R.color.color_4D3D44)));
                break;
            case ReaderConfig.READ_BG_4:
                textOrBgColor = ContextCompat.getColor(context, (1 == textOrBg ? R.color.color_E8E4F0 : (2 == textOrBg ? R.color.color_A79EB8 : R.color.color_433D4D)));
                break;
            case ReaderConfig.NIGHT_MODE:
                textOrBgColor = ContextCompat.getColor(context, (1 == textOrBg ? R.color.color_0A0A0A : (2 == textOrBg ? R.color.color_474544 : R.color.color_807979)));
                break;
            case ReaderConfig.READ_EYES:
                // READ_EYES has only two colours, so any textOrBg other than 1 gets the second
                // colour.
                textOrBgColor = ContextCompat.getColor(context, (1 == textOrBg ? R.color.color_EDE9E4 : R.color.color_4E4A45));
                break;
            default:
                textOrBgColor = ContextCompat.getColor(context, (1 == textOrBg ? R.color.color_FEFEFE : (2 == textOrBg ? R.color.color_B8B8B8 : R.color.color_4D4D4D)));
                break;
        }

        return textOrBgColor;
    }

    /***
     * 根据路径获取本地file对象
     *
     * @param cacheChapterPath 章节保存的路径
     * @param cacheChapterName 章节保存的名字
     */
    public File getBookFile(String cacheChapterPath, String cacheChapterName) {
        return FileUtils.getFile(SpConstant.BOOK_CACHE_PATH + cacheChapterPath +
                File.separator + cacheChapterName + ".Ay");
    }

    /***
     * 获取该位置的文章内容
     *
     * @param pos       要显示的章节位置
     * @return 一章的内容
     */
    public List<TextPageDto> getCurrChapterContent(int pos, BookChapterDto catalogDto, String bookName) {

        if (catalogDto == null) {
            return null;
        }

        // These fields must be set before getTextPages, which reads them for the title heights and
        // the first-chapter rule.
        mBookTitle = bookName;
        mChapterTitle = catalogDto.getTitle();
        mChapterPos = pos;

        BufferedReader bufferedReader = null;
        File temp = null;
        try {

            // The cache name is the book id, the word "book" and the section id. The encrypted
            // file adds "ay.Ay" inside the book id folder, the same form isChapterCached checks.
            String cacheChapterName = catalogDto.getBook_id() + "book" + catalogDto.getSection_id();
            //章节缓存文件的路径
            File saveSrcFile = new File(SpConstant.BOOK_CACHE_PATH + catalogDto.getBook_id() + File.separator + cacheChapterName + "ay.Ay");
            //判断是否存在
            if (!saveSrcFile.exists()) {
                return null;
            }

            // The decrypted copy goes to a separate file ending in ".Ay" without the "ay", and the
            // finally block deletes it after reading or failure.
            temp = getBookFile(SpConstant.BOOK_CACHE_PATH + catalogDto.getBook_id(), cacheChapterName);

            AesUtils.decryptFile(saveSrcFile, temp);

            bufferedReader = new BufferedReader(new FileReader(temp));

            return getTextPages(bufferedReader);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (temp != null) {
                temp.delete();
            }
            IoUtils.close(bufferedReader);
        }
        return null;
    }

    /**
     * 是否已经加载过这一章
     *
     * @param cacheChapterName 缓存章节名
     * @return true表示本地已经下载了这一章，false表示这一章未下载
     */
    public boolean isChapterCached(String path, String cacheChapterName) {
        // Passing the book id as path and bookId+"book"+sectionId as the name checks the same file
        // that getCurrChapterContent decrypts.
        return new File(SpConstant.BOOK_CACHE_PATH + path + File.separator + cacheChapterName +
                "ay" + ".Ay").exists();
    }

    /***
     * 查询该书籍对应的阅读记录记录
     *
     * @param book_id 书ID
     */
    public BookRecordDto queryBookRecord(String book_id) {
        BookRecordDto recordDto = BookUtils.getInstance().queryBookRecord(book_id);
        if (recordDto == null) {
            recordDto = new BookRecordDto();
            recordDto.setReadTime(System.currentTimeMillis());
        }
        return recordDto;
    }
}
