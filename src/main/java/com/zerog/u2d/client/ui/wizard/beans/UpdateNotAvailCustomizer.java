/*
 * Renders the page shown when no update is offered: a title chosen by status, an intro line, the
 * product name, contact details and an exit hint. setObject builds the widgets once from the bean.
 * After that, status, productName and contactInfo events update them.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import com.zerog.u2d.client.ui.UI;
import com.zerog.u2d.client.ui.wizard.awt.util.ContactInfoPanel;

import java.awt.GridBagConstraints;
import java.awt.Label;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import unnamed.WizardController;
import unnamed.WizardCustomizer;
import unnamed.Record;

public class UpdateNotAvailCustomizer extends WizardCustomizer implements PropertyChangeListener {
  
  // Widgets
  private Label titleLabel;
  private Label infoLabel;
  private Label productLabel;
  private ContactInfoPanel contactPanel;
  private Label exitLabel;
  
  // Widget data
  private UpdateNotAvailBean bean;
  
  public String getName() {
    return UpdateNotAvailCustomizer.class.getName();
  }
  
  public void setObject( Object object ) {
    if( bean == null ) {
      bean = (UpdateNotAvailBean) object;
      bean.addPropertyChangeListener( this );
      
      buildComponents();
      layoutComponents();
    }
  }
  
  public void setController( WizardController controller ) {
  }
  
  
  private void buildComponents() {    
    // The title starts empty and is filled in only when a "status" event arrives.
    titleLabel = new Label();
    infoLabel = new Label();
    // The product label takes the bean's name at build time; later names come through productName
    // events.
    productLabel = new Label( bean.productName, Label.CENTER );
    contactPanel = new ContactInfoPanel();
    exitLabel = new Label();
    
    titleLabel.setFont( UI.titleFont );
    infoLabel.setFont( UI.infoFont );
    productLabel.setFont( UI.productFont );
    
    infoLabel.setText( UI.getString( this, "infoLbl", "There is no update currently available for:" ) );
    exitLabel.setText( UI.getString( this, "exitBttnLbl", "To quit PowerUpdate, click \"Exit\"." ) );
  }
  
  private void layoutComponents() {
    addComponentWithInsetValues( titleLabel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0 );
    addComponentWithInsetValues( infoLabel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0 );
    addComponentWithInsetValues( productLabel, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0 );
    // The contact panel is anchored to the bottom of its cell with GridBagConstraints.SOUTH.
    addComponentWithInsetValues( contactPanel, 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.SOUTH, 1.0, 1.0 );
    addComponentWithInsetValues( exitLabel, 0, 4, 1, 1, GridBagConstraints.HORIZONTAL, 5, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0 );
  }
  
 
  public void propertyChange( PropertyChangeEvent event ) {
    if( event.getPropertyName().equals( "status" ) ) {
      // This reads bean.status rather than the event value; the two match because setStatus
      // assigns the field before firing. Status 0 gives the up-to-date title, and any other value,
      // including the initial -1, gives the not-available title.
      if( bean.status == 0 ) {
        titleLabel.setText( UI.getString( this, "upToDateTitle", "The Software is Already Up to Date" ) );
      }
      else {
        titleLabel.setText( UI.getString( this, "updateNotAvailTitle", "Update Not Available" ) );
      }
    }
    else if( event.getPropertyName().equals( "productName" ) ) {
      productLabel.setText( (String) event.getNewValue() );
    }
    else if( event.getPropertyName().equals( "contactInfo" ) ) {
      contactPanel.setContactInfo( (Record) event.getNewValue() );
      // Invalidating the panel and validating this page lays out the new contact details.
      contactPanel.invalidate();
      
      validate();
    }
  }
}
