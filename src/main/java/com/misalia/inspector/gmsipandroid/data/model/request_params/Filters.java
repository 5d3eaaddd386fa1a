/*
 * Pairs a filter name with its FilterMetadataDto as plain mutable fields with no validation;
 * toString prints both, relying on FilterMetadataDto's own toString for the nested part.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

public class Filters
{
    private FilterMetadataDto filterMetadataDto;

    private String filterName;

    public String getFilterName ()
    {
        return filterName;
    }

    public void setFilterName (String filterName)
    {
        this.filterName = filterName;
    }

    public FilterMetadataDto getFilterMetadataDto() {
        return filterMetadataDto;
    }

    public void setFilterMetadataDto(FilterMetadataDto filterMetadataDto) {
        this.filterMetadataDto = filterMetadataDto;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [filterName = "+filterName+", filterMetadataDto = "+filterMetadataDto+"]";
    }
}
