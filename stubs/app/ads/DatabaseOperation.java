package app.ads;

/** Stand-in for the ads SDK's operation on a database, given the open database. */
public interface DatabaseOperation {
    Object apply(Object database);
}
