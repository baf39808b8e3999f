/*
 * Registers factory methods that JAXB calls to create an empty instance of each spreadsheet XML
 * model type when unmarshalling, and that callers can use to build a document tree by hand. Each
 * method returns a new object with no shared state, so the calls can be made in any order.
 */
package com.microsoft.schemas.office.spreadsheet;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The XmlRegistry annotation lets a JAXBContext built for this package find these create methods.
 */
@XmlRegistry
public class ObjectFactory {

    
    /**
     * JAXB needs a public no-argument constructor to instantiate the registry.
     */
    public ObjectFactory() {
    }

    public Row createRow() {
        return new Row();
    }

    public NamedRange createNamedRange() {
        return new NamedRange();
    }

    public Protection createProtection() {
        return new Protection();
    }

    public Workbook createWorkbook() {
        return new Workbook();
    }

    public Interior createInterior() {
        return new Interior();
    }

    public Comment createComment() {
        return new Comment();
    }

    public NumberFormat createNumberFormat() {
        return new NumberFormat();
    }

    public Column createColumn() {
        return new Column();
    }

    public Worksheet createWorksheet() {
        return new Worksheet();
    }

    public Styles createStyles() {
        return new Styles();
    }

    public Style createStyle() {
        return new Style();
    }

    public Cell createCell() {
        return new Cell();
    }

    public Border createBorder() {
        return new Border();
    }

    public Table createTable() {
        return new Table();
    }

    public Data createData() {
        return new Data();
    }

    public Alignment createAlignment() {
        return new Alignment();
    }

    public NamedCell createNamedCell() {
        return new NamedCell();
    }

    public Borders createBorders() {
        return new Borders();
    }

    public Names createNames() {
        return new Names();
    }

    public Font createFont() {
        return new Font();
    }

}
