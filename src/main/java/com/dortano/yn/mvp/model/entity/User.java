package com.dortano.yn.mvp.model.entity;

/**
 * A user of the users list (UserPresenter); no member is read yet.
 */
public class User {
}
