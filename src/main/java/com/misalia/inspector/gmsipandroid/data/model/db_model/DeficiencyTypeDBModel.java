/*
 * Describes one deficiency type: ids and numbers, a name that may carry two language variants, a
 * description, a regulation, area fields and a list of conventions. The conventions are kept as a
 * JSON string and converted with Gson on each get and on each list-typed set. As a result,
 * getConventions returns a new list every time, and edits to that list are lost unless it is
 * passed back to setConventions. getTitle and getNameLocalized build display text from the name
 * and number.
 */
package com.misalia.inspector.gmsipandroid.data.model.db_model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class DeficiencyTypeDBModel extends BaseDBModel {

    private String id;
    private String number;
    private String subNumber;
    private String name;
    private String description;
    private String regulation;
    private Boolean isDeleted;
    private String riskArea;
    private String subArea;
    /**
     * Raw JSON text of the convention list, returned as is by getConventionsJson.
     */
    private String conventions;

    public DeficiencyTypeDBModel() {
    }

    public DeficiencyTypeDBModel(String id, String number, String subNumber, String name, String description, String regulation, Boolean isDeleted, String riskArea, String subArea, String conventions) {
        this.id = id;
        this.number = number;
        this.subNumber = subNumber;
        this.name = name;
        this.description = description;
        this.regulation = regulation;
        this.isDeleted = isDeleted;
        this.riskArea = riskArea;
        this.subArea = subArea;
        // The conventions argument is a String here, so Java picks the String overload, which
        // stores the JSON as is without parsing or re-encoding it.
        setConventions(conventions);
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getSubNumber() {
        return subNumber;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getRegulation() {
        return regulation;
    }

    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSubNumber(String subNumber) {
        this.subNumber = subNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRegulation(String regulation) {
        this.regulation = regulation;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public String getTitle() {
        // Joins the localized name and the number with a space. For example, name "Navire && Ship"
        // and number "12" give "Ship 12" under an English default locale.
        return getNameLocalized() + " " + getNumber();
    }

    public String getNameLocalized() {
        // name holds "<local>&&<english>"; the second part is used for English locales
        String[] splitDeficiencyName = name.split("&&");
        String textToReturn;
        if (splitDeficiencyName.length > 1) {
            // getDisplayLanguage names the default locale's language in the default display
            // language. An English locale gives "English", which the check below matches. A German
            // locale gives "Deutsch", so the first part is used. Any parts after the second are
            // ignored.
            String defaultLang = Locale.getDefault().getDisplayLanguage();
            if (defaultLang.toLowerCase().contains("eng")) {
                textToReturn = splitDeficiencyName[1].trim();
            } else {
                textToReturn = splitDeficiencyName[0].trim();
            }
        } else {
            textToReturn = splitDeficiencyName[0].trim();
        }
        return textToReturn;
    }

    public List<DeficiencyTypeConventionDBModel> getConventions() {
        Gson gson = new Gson();
        // Builds an ArrayList of DeficiencyTypeConventionDBModel from the stored JSON. A null
        // string gives null.
        return gson.fromJson(conventions, TypeToken.getParameterized(ArrayList.class, DeficiencyTypeConventionDBModel.class).getType());
    }

    public String getConventionsJson() {
        return conventions;
    }

    public void setConventions(List<DeficiencyTypeConventionDBModel> conventions) {
        Gson gson = new Gson();
        // Serializes the list to JSON text and replaces any stored string.
        this.conventions = gson.toJson(conventions);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeficiencyTypeDBModel that = (DeficiencyTypeDBModel) o;
        // riskArea, subArea and conventions are neither compared here nor hashed.
        return Objects.equals(id, that.id) &&
                Objects.equals(number, that.number) &&
                Objects.equals(subNumber, that.subNumber) &&
                Objects.equals(name, that.name) &&
                Objects.equals(description, that.description) &&
                Objects.equals(regulation, that.regulation) &&
                Objects.equals(isDeleted, that.isDeleted);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, number, subNumber, name, description, regulation, isDeleted);
    }

    @Override
    public String toString() {
        return "DeficiencyTypeDBModel{" +
                "id='" + id + '\'' +
                ", number='" + number + '\'' +
                ", subNumber='" + subNumber + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", regulation='" + regulation + '\'' +
                ", isDeleted=" + isDeleted +
                '}';
    }

    public String getRiskArea() {
        return riskArea;
    }

    public void setRiskArea(String riskArea) {
        this.riskArea = riskArea;
    }

    public String getSubArea() {
        return subArea;
    }

    public void setSubArea(String subArea) {
        this.subArea = subArea;
    }

    public void setConventions(String conventions) {
        this.conventions = conventions;
    }
}
