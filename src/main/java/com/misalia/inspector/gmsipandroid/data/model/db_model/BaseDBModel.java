/*
 * Empty common supertype for the page, deficiency and deficiency-type database models.
 */
package com.misalia.inspector.gmsipandroid.data.model.db_model;

public class BaseDBModel {

}
