/*
 * Turns a stored file record into an Attachment, copying the id, using the file name as the name
 * and the server URL as the link. reverseMap builds nothing and returns null.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.request_params.Attachment;

public class FileDBModelAttachmentMapper extends Mapper<FileDBModel, Attachment> {

    //region // ---- Methods ---- //
    @Override
    public Attachment map(FileDBModel object) {
        Attachment attachment = new Attachment();
        attachment.setId(object.getId());
        attachment.setName(object.getFileName());
        attachment.setLink(object.getServerUrl());
        return attachment;
    }

    @Override
    public FileDBModel reverseMap(Attachment object) {
        return null;
    }
    //endregion

}
