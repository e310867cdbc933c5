package com.dortano.yn.mvp.model.entity;

/**
 * One of the doctor's shift types (nothing reads its fields yet).
 */
public class DoctorScheduleInfo {
}
