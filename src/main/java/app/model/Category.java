/*
 * Plain holder of a category's id and name, both kept as strings.
 */
package app.model;

public class Category {
    public String id;
    public String name;
}
