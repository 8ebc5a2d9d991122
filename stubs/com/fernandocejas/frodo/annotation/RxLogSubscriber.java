/*
 * Replacement, written for this project, for the RxLogSubscriber annotation of the Frodo library
 * (com.fernandocejas.frodo.annotation), which no registry serves. Frodo's build-time weaving, which
 * logs the events of annotated subscribers, is not part of this build, so the annotation only marks.
 */
package com.fernandocejas.frodo.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an RxJava Subscriber class whose events are meant to be logged while debugging.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RxLogSubscriber {
}
