// Stand-in for the maker's common library class xyz.calretra.common.v2.model.IDatabaseModel (not
// served by any registry): a row of the table IBaseDbHelper keeps for the model's class. Every
// instance field of a subclass (String, int, long, float, double, boolean) is a column; primaryKey is
// the row id SQLite gives.
package xyz.calretra.common.v2.model;

public abstract class IDatabaseModel {
    public long primaryKey;
}
