/*
 * Checks that every public int constant in each listed id-holder class equals the R field of the
 * same name in the matching resource type.
 */
package com.lorvora.halloweenpiano.free;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * The sources hard-code resource ids; each must equal the id that aapt gives the same name in R.
 */
public class ResourceIdsTest {

	@Test
	public void hardCodedIdsMatchR() throws Exception {
		check(com.lorvora.halloweenpiano.resources.DrawableIds.class, R.drawable.class);
		check(com.tallerio.animalpiano.resources.Drawables.class, R.drawable.class);
		check(com.lorvora.halloweenpiano.resources.SoundIds.class, R.raw.class);
		check(com.tallerio.toddler.ViewIds.class, R.id.class);
		check(com.tallerio.animalpiano.resources.Ids.class, R.id.class);
		check(com.tallerio.toddler.LayoutIds.class, R.layout.class);
		check(com.tallerio.animalpiano.resources.Layouts.class, R.layout.class);
		check(com.tallerio.toddler.StringIds.class, R.string.class);
		check(com.tallerio.toddler.MenuIds.class, R.menu.class);
		check(com.tallerio.animalpiano.resources.Colors.class, R.color.class);
	}

	/**
	 * Reads each public field of ids as a static int and compares it with the same-named static
	 * field of r. If r has no such field, getField throws NoSuchFieldException and the test fails.
	 * The message names the class and field, so a mismatch points straight at the constant.
	 */
	private static void check(Class<?> ids, Class<?> r) throws Exception {
		for (Field field : ids.getFields()) {
			assertEquals(ids.getSimpleName() + "." + field.getName(),
					r.getField(field.getName()).getInt(null), field.getInt(null));
		}
	}
}
