/*
 * Mutable holder carrying two lists, LessonBean entries and LessonCoverBean entries, plus an image
 * path and a video path string. Each field is public and has a getter and setter that read or
 * replace it directly, with no copying or null checks. Both lists therefore stay null until
 * assigned, and callers share the list reference they pass in.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.LessonBean;
import com.vellavex.cloudreader.model.bean.partReader.LessonCoverBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 老师说实体
 * </pre>
 */
public class TeachSpeakPackage {
    public List<LessonBean> teacher;//列表数据
    public List<LessonCoverBean> teacherCover;//封面列表
    public String imgpath;
    public String videopath;

    public String getImgpath() {
        return imgpath;
    }

    public List<LessonBean> getTeacher() {
        return teacher;
    }

    public List<LessonCoverBean> getTeacherCover() {
        return teacherCover;
    }

    public String getVideopath() {
        return videopath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setTeacher(List<LessonBean> teacher) {
        this.teacher = teacher;
    }

    public void setTeacherCover(List<LessonCoverBean> teacherCover) {
        this.teacherCover = teacherCover;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }
}
