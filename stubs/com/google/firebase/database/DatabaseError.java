// Stand-in for the realtime database's error: reads of the in-memory data do not fail, so none is made.
package com.google.firebase.database;

public final class DatabaseError {
}
