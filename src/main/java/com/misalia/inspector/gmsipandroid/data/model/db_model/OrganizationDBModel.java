/*
 * Holds an organisation's id, initials, name and type, and converts a list of Organization objects
 * from a response into these models. Instances can be passed between Android components as
 * Parcelables, and equals, hashCode and toString each cover all four fields.
 */
package com.misalia.inspector.gmsipandroid.data.model.db_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.Organization;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrganizationDBModel extends BaseDBModel implements Parcelable {

    private String id;
    private String initials;
    private String name;
    private String type;

    public OrganizationDBModel(String id, String initials, String name, String type){
        this.id = id;
        this.initials = initials;
        this.name = name;
        this.type = type;
    }

    /**
     * Reads four Strings in the order writeToParcel writes them: id, initials, name, type.
     */
    protected OrganizationDBModel(Parcel in) {
        this.id = in.readString();
        this.initials = in.readString();
        this.name = in.readString();
        this.type = in.readString();
    }

    /**
     * Returns a new list in input order, one model per Organization. An empty input gives an empty
     * list, a null list throws NullPointerException at the loop, and duplicate entries are kept.
     */
    public static List<OrganizationDBModel> castOrganizationsToDbModels(List<Organization> portsFromResponse) {
        List<OrganizationDBModel> organizations = new ArrayList<>();

        for (Organization organization : portsFromResponse) {
            organizations.add(new OrganizationDBModel(organization.getId(), organization.getInitials(), organization.getName(), organization.getType()));
        }

        return organizations;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Classes must match exactly; all four fields are compared with Objects.equals, so nulls match
     * only nulls.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrganizationDBModel that = (OrganizationDBModel) o;

        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(initials, that.initials)) return false;
        if (!Objects.equals(name, that.name)) return false;
        return Objects.equals(type, that.type);
    }

    /**
     * Hashes the same four fields equals uses, so equal models give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, initials, name, type);
    }

    /**
     * Null fields print as the text null inside quotes, for example OrganizationDBModel{id='3',
     * initials='null', name='null', type='null'}.
     */
    @Override
    public String toString() {
        return "OrganizationDBModel{" +
                "id='" + id + '\'' +
                ", initials='" + initials + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * This order must stay in step with the Parcel constructor, or each field is read back into
     * its neighbour.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.initials);
        dest.writeString(this.name);
        dest.writeString(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances from a parcel; newArray only
     * allocates a typed array of the given size.
     */
    public static final Creator<OrganizationDBModel> CREATOR = new Creator<OrganizationDBModel>() {
        @Override
        public OrganizationDBModel createFromParcel(Parcel source) {
            return new OrganizationDBModel(source);
        }

        @Override
        public OrganizationDBModel[] newArray(int size) {
            return new OrganizationDBModel[size];
        }
    };
}
