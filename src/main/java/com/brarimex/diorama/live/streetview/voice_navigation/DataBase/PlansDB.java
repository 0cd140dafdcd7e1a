/*
 * Abstract Room database that exposes a plan DAO and a static instance slot that starts as null.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.DataBase;

import dao.PlanDao;

import androidx.room.RoomDatabase;

public abstract class PlansDB extends RoomDatabase {

    public static PlansDB instance = null;

    // Create dao
    public abstract PlanDao planDao();

}
