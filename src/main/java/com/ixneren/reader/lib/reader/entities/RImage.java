/*
 * Describes an inline image whose size is scaled by screen density and capped to a maximum width.
 * layout turns the image into an IMAGE LineBlock inside a paragraph of its own. measureSize places
 * it on the current page or the next one, records that placement in pages and advances the
 * caller's page cursor. draw fills the recorded rectangle when asked for that page.
 */
package com.ixneren.reader.lib.reader.entities;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixneren.reader.lib.reader.config.ReaderConfigWrapper;
import com.ixneren.reader.lib.reader.view.ReaderView;

import java.util.List;

public class RImage extends RElement {
	
	/**
	 * 图片地址
	 */
	public String url = "";
	/**
	 * 图片标题
	 */
	public String name;
	/**
	 * 图片注释
	 */
	public String note;
	/**
	 * 图片宽度
	 */
	public int width;
	
	/**
	 * 图片高度
	 */
	public int height;
	
	public RImage(String url, int width, int height, String name, String note, int maxWidth) {
		setImage(url, width, height, name, note, maxWidth);
	}
	
	@Override
	public void draw(Canvas canvas, int index){
		// Uses only the first recorded placement; a new Paint with default settings fills the
		// rectangle.
		Page pale = pages.get(0);
		if (pale.index == index) {
			int top = pale.top;
			Paint paint = new Paint();
			canvas.drawRect(pale.left, top, pale.left + width, top + height,paint);
		}
	}
	
	public String getImageName() {
		return name;
	}
	
	public String getImageNote() {
		return note;
	}
	
	public String getImageUrl() {
		return url;
	}
	
	@Override
	public void layout(ReaderView readerview, Chapter chapter, List<Paragraph> paragraphs, int textSize) {
		LineBlock lineBlock = new LineBlock(readerview,chapter,LineBlock.IMAGE,this);
		lineBlock.setWidth(width);
		lineBlock.setHeight(height);
		lineBlock.setStr(url);

		Paragraph tmpParagraph = new Paragraph();
		tmpParagraph.getBlocks().add(lineBlock);
		paragraphs.add(tmpParagraph);
	}


	
	
	/**
	 * 计算图片在页面中的位置
	 *
	 * @param pageIn 当前的页面位置
	 * @return 放置图片后的页面位置
	 */
	@Override
	public Page measureSize(Page pageIn) {
		Page page = pageIn.duplicate();
		int y1 = ReaderConfigWrapper.getInstance().getImageMargin();
		// The image stays on this page if its bottom would end strictly above the page height.
		int offsetInCurrentPage =  page.top + height;
		if (offsetInCurrentPage < Page.PAGEHEIGHT) {
			//图片可以在此页绘制完成
			int newTop = page.top;
			if (offsetInCurrentPage + y1 >= Page.PAGEHEIGHT) {
				// Shift binds looser than subtraction, so this adds (PAGEHEIGHT - offset) / 2. For
				// example, with a height of 1000, a top of 600, an image height of 300 and a
				// margin of 150: 900 + 150 ≥ 1000, so the top becomes 650. With a margin of 50 the
				// top would be 650 as well (600 + 50).
				newTop += Page.PAGEHEIGHT - offsetInCurrentPage >> 1;
			} else {
				newTop += y1;
			}
			page.top = newTop;
			page.bottom =  newTop + height;
			// The caller's cursor is moved to the image bottom so the next element starts below
			// it; pageIn is both mutated and returned.
			pageIn.top        = pageIn.bottom = page.bottom;
			
		} else {
			//新建页面绘制图片
			pageIn.index++;
			page = pageIn.duplicate();
			page.top = 0;
			page.bottom =  height;
			//修正单页图片高度
			if (page.bottom < Page.PAGEHEIGHT) {
				// The top gap is the smaller of the margin and half the leftover space. For
				// example, with a height of 1000, an image of 400 and a margin of 50: the leftover
				// half is 300, so the top is 50 and the bottom 450. An image at least as tall as
				// the page keeps a top of 0.
				int newTop = ((Page.PAGEHEIGHT - page.bottom) >> 1);
	    		if (y1 < newTop) {
	    			newTop = y1;
	    		}
	    		page.top = newTop;
				page.bottom = page.bottom + page.top;
			}
			pageIn.top        = pageIn.bottom = page.bottom;
		}
		//图片水平居中
		page.left = Page.PAGEWIDTH - width >> 1;
		pages.add(page);
		return pageIn;
	}
	
	/**
	 * 设置图片对象的内容
	 * 
	 * @param url	图片地址
	 * @param width	图片原始宽度
	 * @param height 图片原始高度
	 * @param name	图片标题
	 * @param note	图片注释
	 * @param screenWidth	图片最大宽度
	 */
	public void setImage(String url, int width, int height, String name, String note, int screenWidth) {
		float fontScale = ReaderConfigWrapper.getInstance().getScreenDensity();
		this.url = url;
		this.name = name;
		this.note = note;
		this.width  = (int)(width  * fontScale);
		this.height = (int)(height * fontScale);
		if (this.width > screenWidth) {
			// For example, 200x100 at density 2 becomes 400x200; with a cap of 300, the height
			// becomes 200 × 0.75 = 150 and the width 300.
			this.height = (int)(this.height * (screenWidth * 1.0f / this.width));
			this.width  = screenWidth;
		}
	}
	
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		// Shows the page index of the first placement, or 0 before measureSize has run.
		buf.append("第 ").append(pages.size() > 0 ? pages.get(0).index : 0).append(" 页\n\t").append(url);
		return buf.toString();
	}
	
}
