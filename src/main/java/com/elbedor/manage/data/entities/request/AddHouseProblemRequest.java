package com.elbedor.manage.data.entities.request;

/**
 * One problem of an inspection form as a card would hand it on; the cards hand none yet (their
 * getData returns null).
 */
public class AddHouseProblemRequest {
}
