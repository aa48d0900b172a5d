/*
 * Mutable holder for one page of search results: the matched SearchBean list, paging numbers
 * (current, start and end page, page count, total count and row count), the query keyword in
 * guanjianzi, category and sort strings, and a nested bean of per-kind counts. Every field is
 * public with a pass-through getter and setter. Nothing here checks that the paging numbers agree
 * with each other or with the size of reslist, so callers must not assume they are consistent.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.SearchBean;

import java.util.List;

public class SearchPackage {
    public String category;
    public int currentPage;
    public int endPage;
    public String guanjianzi;
    public int pageCount;
    /**
     * ROWS keeps its upper-case spelling in the field and in the getROWS and setROWS accessors, so
     * code that looks it up by name must use that exact form.
     */
    public int ROWS;
    public ResTypeMapBean resTypeMap;
    public List<SearchBean> reslist;
    public String sort;
    public int startPage;
    public int totalCount;

    public String getCategory() {
        return category;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getEndPage() {
        return endPage;
    }

    public String getGuanjianzi() {
        return guanjianzi;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getROWS() {
        return ROWS;
    }

    public ResTypeMapBean getResTypeMap() {
        return resTypeMap;
    }

    public List<SearchBean> getReslist() {
        return reslist;
    }

    public String getSort() {
        return sort;
    }

    public int getStartPage() {
        return startPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setEndPage(int endPage) {
        this.endPage = endPage;
    }

    public void setGuanjianzi(String guanjianzi) {
        this.guanjianzi = guanjianzi;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setROWS(int ROWS) {
        this.ROWS = ROWS;
    }

    public void setResTypeMap(ResTypeMapBean resTypeMap) {
        this.resTypeMap = resTypeMap;
    }

    public void setReslist(List<SearchBean> reslist) {
        this.reslist = reslist;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Static nested, so it can be created without a SearchPackage instance; it holds three int
     * counts (book, news and resource), each defaulting to 0 when never set.
     */
    public static class ResTypeMapBean {

        public int book;
        public int news;
        public int resource;

        public int getBook() {
            return book;
        }

        public int getNews() {
            return news;
        }

        public int getResource() {
            return resource;
        }

        public void setBook(int book) {
            this.book = book;
        }

        public void setNews(int news) {
            this.news = news;
        }

        public void setResource(int resource) {
            this.resource = resource;
        }
    }
}
