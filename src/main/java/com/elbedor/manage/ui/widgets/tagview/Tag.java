package com.elbedor.manage.ui.widgets.tagview;

/**
 * One tag of a tag view, handed to OnTagClickListener and OnTagDeleteListener with its position.
 */
public class Tag {
}
