/*
 * Converts attachments between JSON text and a list of Attachment objects with Gson, and turns
 * stored file records into Attachment objects, one at a time or as a list. Both JSON methods share
 * one list type, so text from reverseMap reads back as Attachment elements. BaseFieldMapper uses
 * this pair for its attachments column.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.request_params.Attachment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AttachmentMapper extends Mapper<String, List<Attachment>> {

    private static final Type attachmentType = new TypeToken<ArrayList<Attachment>>(){}.getType();
    private final Gson gson = new Gson();

    @Inject
    public AttachmentMapper() {
        super();
    }

    @Override
    public String reverseMap(List<Attachment> input) {
        return gson.toJson(input, attachmentType);
    }

    /**
     * A null string and text that Gson rejects as malformed both give null, never an empty list.
     */
    @Override
    public List<Attachment> map(String input) {
        if(input != null){
            try{
                JsonElement el = new JsonParser().parse(input);
                return gson.fromJson(el, attachmentType);
            }catch (JsonSyntaxException ex){
                return null;
            }
        }else {
            return null;
        }
    }

    /**
     * Only id, link and name are set, and the link is taken from the file record's server URL.
     */
    public Attachment map(FileDBModel fileDBModel){
        Attachment attachment = new Attachment();
        attachment.setId(fileDBModel.getId());
        attachment.setLink(fileDBModel.getServerUrl());
        attachment.setName(fileDBModel.getFileName());
        return attachment;
    }

    /**
     * Keeps the input order; an empty list gives an empty result, and a null list throws at
     * size().
     */
    public List<Attachment> mapFileList(List<FileDBModel> inputList){
        List<Attachment> attachments = new ArrayList<>(inputList.size());
        for (FileDBModel fileDBModel : inputList) {
            attachments.add(map(fileDBModel));
        }
        return attachments;
    }
}
