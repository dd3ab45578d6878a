/*
 * Shows an error page with a fixed title, an intro line, the product name, a wrapped message and a
 * retry hint. The bean given to setObject supplies the first product name, and every later change
 * arrives as a property event that propertyChange applies to the widgets. setController ignores
 * its argument, so the bean is this page's only link to the rest of the wizard.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import com.zerog.u2d.client.ui.UI;

import java.awt.GridBagConstraints;
import java.awt.Label;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import unnamed.WizardController;
import unnamed.WizardCustomizer;
import unnamed.WrappedTextLabel;

public class ExecutingActionErrorCustomizer extends WizardCustomizer implements PropertyChangeListener {
  
  // Widgets
  private Label titleLabel;
  private Label infoLabel;
  private Label productLabel;
  private WrappedTextLabel messagePanel;
  private Label nextLabel;
  
  // Widget data
  private ExecutingActionErrorBean bean;
  
  public String getName() {
    return ExecutingActionErrorCustomizer.class.getName();
  }
  
  /**
   * Only the first call takes effect: it casts the object, listens for its events, and builds and
   * lays out the widgets once. Any later call is ignored, so the page stays bound to its first
   * bean and the widgets exist only after this call.
   */
  public void setObject( Object object ) {
    if( bean == null ) {
      bean = (ExecutingActionErrorBean) object;
      bean.addPropertyChangeListener( this );
      
      buildComponents();
      layoutComponents();
    }
  }
  
  public void setController( WizardController controller ) {
  }

  
  private void buildComponents() {
    titleLabel = new Label();
    infoLabel = new Label();
    productLabel = new Label( bean.productName, Label.CENTER );
    messagePanel = new WrappedTextLabel( "" );
    nextLabel = new Label();
    
    titleLabel.setFont( UI.titleFont );
    infoLabel.setFont( UI.infoFont );
    productLabel.setFont( UI.productFont );
    messagePanel.setFont( UI.infoFont );
    
    titleLabel.setText( UI.getString( this, "titleLbl", "Update Error" ) );
    infoLabel.setText( UI.getString( this, "infoLbl", "PowerUpdate could not update:" ) );
    nextLabel.setText( UI.getString( this, "nextBttnLbl", "To try updating again, click \"Next >\"." ) );
  }
  
  private void layoutComponents() {
    addComponentWithInsetValues( titleLabel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0 );
    addComponentWithInsetValues( infoLabel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0 );
    addComponentWithInsetValues( productLabel, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0 );
    // The message panel is the only widget filled with GridBagConstraints.BOTH, so it grows in
    // both directions while the labels stretch only horizontally.
    addComponentWithInsetValues( messagePanel, 0, 3, 1, 1, GridBagConstraints.BOTH, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 1.0 );
    addComponentWithInsetValues( nextLabel, 0, 4, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.SOUTH, 1.0, 0.0 );
  }
  
  
  public void propertyChange( PropertyChangeEvent event ) {
    if( event.getPropertyName().equals( "productName" ) ) {
      productLabel.setText( (String) event.getNewValue() );
    }
    
    else if( event.getPropertyName().equals( "message" ) ) {
      String message = (String) event.getNewValue();
      
      // A null message leaves the previous text showing instead of clearing it.
      if( message != null ) {
        messagePanel.setText( message );
      }
    }
  }
}
